/*
 * The stack field is assigned after construction, and until it is set, schedule posts nothing.
 */
package app.ui;

import android.os.Handler;

// Schedules the screen stack's follow-up refreshes: each one is posted to the handler after the delay and
// applies a partial update of the stack's current state.
public final class StackRefreshScheduler implements RefreshScheduler {
    public final Handler handler;
    public ScreenStack stack;

    public StackRefreshScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void schedule(long delayMillis) {
        // The field is read once, so changing stack later does not affect a refresh that is
        // already posted.
        ScreenStack target = stack;
        if (target != null) {
            handler.postDelayed(new ScreenRefresh(1, target), delayMillis);
        }
    }
}
