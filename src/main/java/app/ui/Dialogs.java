package app.ui;

import android.app.AlertDialog;

import dralalio.launcher.R;

// Dialogs opened from the home screen.
public final class Dialogs {
    private Dialogs() {}

    // Warns that Samsung's recent-apps gesture can swallow the home press; the callback gets the answer.
    public static void showGestureWarning(Object dialogManager, HomeButtonCallback callback) {
        new AlertDialog.Builder(callback.handler.activity)
                .setTitle(R.string.home_gesture_warning_title)
                .setMessage(R.string.home_gesture_warning_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(Boolean.TRUE))
                .setOnCancelListener(dialog -> callback.invoke(Boolean.FALSE))
                .show();
    }
}
