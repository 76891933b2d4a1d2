/*
 * Builds two home-screen dialogs: one is handed to the dialog manager as a dispatched lambda, the
 * other is an AlertDialog built and shown directly on the manager's context.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import dralalio.launcher.R;

// Dialogs opened from the home screen.
public final class Dialogs {
    private Dialogs() {}

    // Explains Samsung's recent-apps gesture through the dialog manager (LambdaDispatcher kind 19); "I understand"
    // gives the callback its answer.
    public static void showGestureWarning(Object dialogManager, HomeButtonCallback callback) {
        // The manager is cast to CoroutineContextHolder, so it must implement that type.
        CoroutineLauncher.dispatch((CoroutineContextHolder) dialogManager, new LambdaDispatcher(19, callback));
    }

    // Explains the lock screen service; "I understand" hands its button to onConfirm (which opens the settings).
    public static void show(DialogHost dialogHost, kotlin.jvm.functions.Function1<? super android.view.View, ?> onConfirm) {
        // Works only with DialogManagerImpl; any other DialogHost fails this cast.
        android.content.Context context = ((dralalio.launcher.dialog.DialogManagerImpl) dialogHost).getContext();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.pref_lock_screen_implementation)
                .setMessage(context.getString(R.string.accessibility_service_disabled_v2) + "\n\n"
                        + context.getString(R.string.accessibility_service_summary_v2))
                .setPositiveButton(R.string.button_i_understand, null)
                .create();
        // The listener is set in the show callback because getButton returns null before the
        // dialog is shown; a listener set this way also stops the button from closing the dialog
        // on its own.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
            // Dismissed by hand for that reason, and before onConfirm runs, so the dialog is gone
            // when the settings open.
            dialog.dismiss();
            onConfirm.invoke(button);
        }));
        dialog.show();
    }
}
