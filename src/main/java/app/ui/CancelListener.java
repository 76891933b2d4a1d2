/*
 * Callback that is run when a task is cancelled.
 */
package app.ui;

/** Told when a task is cancelled. */
public interface CancelListener {
    void onCancel();
}
