/*
 * Wraps each ListDialog's RecyclerView in an AlertDialog and keeps the pair in shown, so hide can
 * later find and dismiss the same window; that map is the only link between the two calls.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

// Shows ListDialogs as alert dialogs (title over the list) and closes them again.
public final class DialogPresenter {
    public final HashMap<ListDialog, Dialog> shown = new HashMap<>();

    public final void show(ListDialog listDialog, Context context) {
        // A view can have only one parent, so the RecyclerView is detached from any earlier dialog
        // before setView adds it again.
        if (listDialog.recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) listDialog.recyclerView.getParent()).removeView(listDialog.recyclerView);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(listDialog.titleRes)
                .setView(listDialog.recyclerView)
                .create();
        // Closing the dialog (back, outside tap) dismisses the ListDialog too.
        dialog.setOnDismissListener(d -> listDialog.dismiss());
        shown.put(listDialog, dialog);
        dialog.show();
    }

    public final void hide(ListDialog listDialog) {
        // Removing before dismissing means a second hide for the same ListDialog finds nothing and
        // does nothing.
        Dialog dialog = shown.remove(listDialog);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
