/*
 * Takes a snapshot of a registration list under the list's own lock, optionally clears it, then
 * releases each item outside the lock according to its type.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

// Releases what a screen registered for its lifetime: closes closeables, cancels jobs and scopes, then clears the list.
public final class Disposer {
    private Disposer() {
    }

    public static void dispose(List<Object> items, Object reason, boolean keep, Object extra, int mask) {
        List<Object> copy;
        synchronized (items) {
            // Working on a copy means the list is not locked while items run their own code, and
            // the loop is not disturbed if the list changes meanwhile.
            copy = new ArrayList<>(items);
            if (!keep) {
                items.clear();
            }
        }
        for (Object item : copy) {
            // Each item has its own try, so one failing release is reported and the remaining
            // items are still released.
            try {
                // Checked in this order; an object that is both AutoCloseable and a Job is only
                // closed.
                if (item instanceof AutoCloseable) {
                    ((AutoCloseable) item).close();
                } else if (item instanceof Job) {
                    ((Job) item).cancel(null);
                } else if (item instanceof CoroutineScope) {
                    CoroutineScopeKt.cancel((CoroutineScope) item, null);
                } else if (item instanceof Runnable) {
                    ((Runnable) item).run();
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }
}
