/*
 * A single callback for scrolling that has stayed idle long enough.
 */
package app.ui;

// Owner of a ScrollManagerUpdateTask: told when scrolling has been idle for the task's timeout.
public interface ScrollManager {
    void onScrollIdle();
}
