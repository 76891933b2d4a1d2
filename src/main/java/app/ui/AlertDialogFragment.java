/*
 * A DialogFragment that shows a Dialog set by the caller if there is one. Otherwise it builds an
 * empty AlertDialog from the host activity once and reuses it. Cancel events are passed on to an
 * optional listener.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/** @noinspection ALL*/
public final class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // If no listener has been set, a cancel is ignored.
        final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        Dialog dialog = this.dialog;
        // A dialog assigned to the field takes priority, and the alert dialog is never built in
        // that case.
        if (dialog == null) {
            this.setShowsDialog(false);
            // The alert dialog is created once and kept, so later calls return the same instance.
            if (this.alertDialog == null) {
                final Activity activity = this.getActivity();
                // getActivity returns null when the fragment is not attached to an activity.
                ContextUtils.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void show(final FragmentManager fragmentManager, final String s) {
        super.show(fragmentManager, s);
    }
}
