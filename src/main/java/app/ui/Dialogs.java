package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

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

    // Explains the lock screen service; "I understand" hands its button to onConfirm (which opens the settings).
    public static void show(DialogHost dialogHost, kotlin.jvm.functions.Function1<? super android.view.View, ?> onConfirm) {
        android.content.Context context = ((dralalio.launcher.dialog.DialogManagerImpl) dialogHost).getContext();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.pref_lock_screen_implementation)
                .setMessage(context.getString(R.string.accessibility_service_disabled_v2) + "\n\n"
                        + context.getString(R.string.accessibility_service_summary_v2))
                .setPositiveButton(R.string.button_i_understand, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
            dialog.dismiss();
            onConfirm.invoke(button);
        }));
        dialog.show();
    }
}
