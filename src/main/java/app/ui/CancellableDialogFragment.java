/*
 * Dialog fragment that supplies a dialog for display and passes cancellation on to an optional
 * listener.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CancellableDialogFragment extends BaseDialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    
    @Override
    public final Dialog createDialog() {
        // A dialog assigned beforehand takes priority; otherwise an empty AlertDialog is built on
        // first use and reused on later calls.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Cleared only on the fallback path, so a dialog assigned beforehand leaves this flag
            // unchanged.
            this.showsDialog = false;
            if (this.alertDialog == null) {
                final Context context = this.getContext();
                // The context is checked before the builder uses it.
                ContextUtils.validate(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        // Cancelling with no listener set does nothing.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
