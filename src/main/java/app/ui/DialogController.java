/*
 * Holds the Dialog a controller closes; the reference is set once at construction and never
 * replaced.
 */
package app.ui;

// Controller of a shown dialog; its close button dismisses the dialog.
public class DialogController {
    // A dialog that can be closed, with or without its closing animation.
    public interface Dialog {
        void dismiss(boolean animate);
    }

    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }
}
