/*
 * Keeps the future that a finished coroutine's result is forwarded to; the reference is set once.
 */
package app.ui;

// Holds the future a coroutine's completion is forwarded to.
public class FutureHolder {
    public final PendingFuture future;

    public FutureHolder(PendingFuture future) {
        this.future = future;
    }
}
