/*
 * Resume callback whose behaviour depends on mode. Mode 0 joins several waiters on a shared
 * WaitState and fires one Action when the last waiter finishes. Any other mode detaches from the
 * target listenable and resumes a listener with the unit result.
 */
package app.ui;

import java.util.ArrayList;

public final class ResumeTask implements Resumable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ResumeTask(Object executionMode, int i, Object obj) {
        this.mode = i;
        this.target = executionMode;
        this.payload = obj;
    }

    @Override
    public final void resume(Listenable listenable, boolean value) {
        UnitResult unitResult = UnitResult.INSTANCE;
        int i = this.mode;
        Object obj2 = this.payload;
        Object obj = target;
        switch (i) {
            case 0:
                // In mode 0 the target is a WaitState, the payload is an Action taking the
                // combined flag, and the listenable may be null.
                if (listenable != null) {
                    listenable.removeListener(this);
                }
                WaitState waitState = (WaitState) obj;
                // OR-ing keeps done true once any waiter reports true; for example, waiters
                // resuming with false and then true leave it true.
                waitState.done |= value;
                ((ArrayList) waitState.waiters).remove(this);
                // notify once the last waiter has finished
                if (((ArrayList) waitState.waiters).isEmpty()) {
                    ((Action) obj2).invoke(Boolean.valueOf(waitState.done));
                    return;
                }
                return;
            case 1:
                ((Listenable) obj).removeListener(this);
                ((ResultListener2) obj2).onResult(unitResult);
                return;
            default:
                ((Listenable) obj).removeListener(this);
                ((ResultListener2) obj2).onResult(unitResult);
                return;
        }
    }
}
