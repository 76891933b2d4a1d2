/*
 * Cached pool: threads are created on demand with no upper bound, and idle ones are reused.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool that background jobs run on. */
public final class WorkerPool {
    private WorkerPool() {
    }

    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
