/*
 * Posts TimeoutManager runnables with a delay, and removes them while they are still pending, on
 * the main thread's queue.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

// Main-thread handler that schedules timeouts; release cancels one that has not fired yet.
public final class TimeoutHandler extends Handler {
    public TimeoutHandler() {
        // Bound to the main looper, so timeouts run on the main thread whichever thread built the
        // handler.
        super(Looper.getMainLooper());
    }

    public final void schedule(TimeoutManager timeout, long delayMillis) {
        postDelayed(timeout, delayMillis);
    }

    public final void release(TimeoutManager timeout) {
        // Removes every pending post of this same instance; it does nothing if the timeout has
        // already run or was never scheduled.
        removeCallbacks(timeout);
    }
}
