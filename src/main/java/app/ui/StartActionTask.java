/*
 * One Runnable class serves several posted jobs, and target is cast according to kind. Any other
 * kind does nothing. A target of the wrong type for its kind fails with ClassCastException when
 * the task runs.
 */
package app.ui;

import java.util.ArrayList;

// A posted task; kind picks what it does: 4 runs the given function, 16 handles the screen stack's queued added items.
public final class StartActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public StartActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return;
            case 16: {
                // The items added since the task was posted are taken at once; the shown screen
                // refreshes once for all of them.
                ScreenStackController controller = (ScreenStackController) target;
                ArrayList pending = controller.pendingMessages;
                // An empty queue, for example one already cleared by an earlier run of this task,
                // skips the refresh entirely.
                if (pending.isEmpty()) {
                    return;
                }
                // The queue is cleared before the refresh, so items queued during the refresh are
                // left for the next posted task.
                pending.clear();
                ScopedItem screen = controller.currentScreen;
                // Only AbstractDeferredModel screens refresh; for any other screen the queue is
                // just cleared.
                if (screen instanceof AbstractDeferredModel) {
                    ((AbstractDeferredModel) screen).launchRefresh();
                }
                return;
            }
            default:
                return;
        }
    }
}
