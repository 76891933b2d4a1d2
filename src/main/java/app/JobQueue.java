/*
 * Thread-safe list of signal handlers.
 */
package app;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Actions waiting for a signal; an action that returns true for a signal is done and leaves the queue.
public final class JobQueue {
    public final ArrayList<Function1<Object, Boolean>> actions = new ArrayList<>();

    public final synchronized void add(Function1<Object, Boolean> action) {
        actions.add(action);
    }

    public final synchronized void remove(Function1<Object, Boolean> action) {
        actions.remove(action);
    }

    /**
     * Copies the list under the lock and runs the handlers outside it, so a handler may add or
     * remove entries without deadlock or concurrent modification; entries added meanwhile wait for
     * the next signal.
     */
    public final void dispatch(Object signal) {
        ArrayList<Function1<Object, Boolean>> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(actions);
        }
        for (Function1<Object, Boolean> action : snapshot) {
            if (action.invoke(signal)) {
                // Removes the first equal entry, taking the lock again.
                remove(action);
            }
        }
    }
}
