/*
 * Mutable pair of dialog and owner, both untyped; a subclass may point dialog at itself.
 */
package app.ui;

// The dialog being shown: the dialog itself and the screen that owns it.
public class DialogState {
    public Object dialog;
    public Object owner;

    public DialogState(Object dialog, Object owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
