/*
 * A Runnable that wraps a callback so it can be posted and removed by identity.
 */
package app.ui;

// One timeout: runs its callback when the handler it was scheduled on reaches the delay.
public final class TimeoutManager implements Runnable {
    public final Runnable callback;

    public TimeoutManager(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs the callback on the thread that posts it; for TimeoutHandler, that is the main
        // thread.
        callback.run();
    }
}
