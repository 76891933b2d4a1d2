/*
 * The subclass's createDialog runs first, then showsDialog is applied, so a subclass can set the
 * field to false inside createDialog and it still takes effect.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** An AndroidX DialogFragment whose dialog comes from createDialog; it may turn showsDialog off. */
public abstract class BaseDialogFragment extends DialogFragment {
    public boolean showsDialog = true;

    public abstract Dialog createDialog();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = createDialog();
        setShowsDialog(showsDialog);
        return dialog;
    }
}
