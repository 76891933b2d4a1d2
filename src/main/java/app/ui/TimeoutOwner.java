/*
 * Holds the TimeoutHandler whose pending timeouts can be removed later.
 */
package app.ui;

// Owner of a timeout handler; LauncherLambda variant 3 releases a timeout from it.
public class TimeoutOwner {
    public final TimeoutHandler handler;

    public TimeoutOwner(TimeoutHandler handler) {
        this.handler = handler;
    }
}
