/*
 * A callback with one method, so a lambda can receive the failure.
 */
package app.ui;

/** Told when a task fails, with the exception. */
public interface FailureListener {
    void onFailure(Exception e);
}
