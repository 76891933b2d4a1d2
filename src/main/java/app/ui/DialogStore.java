/*
 * One call: close receives the BaseDialog that wants to be closed.
 */
package app.ui;

// Keeps the dialogs that are open; a dialog asks it to close itself.
public interface DialogStore {
    void close(BaseDialog dialog);
}
