/*
 * Captures the arguments of WorkManager's update step and, when run, calls that private static
 * method by reflection with them in the same order.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

// WorkManager's work-spec update transaction (the library's private WorkerUpdater updateWorkImpl lambda), handed on to it.
public final class WorkSpecUpdateTask implements Runnable {
    public final WorkDatabase database;
    public final WorkSpec workSpec;
    public final WorkSpec oldWorkSpec;
    public final List schedulers;
    public final String workSpecId;
    public final Set tags;
    public final boolean enqueued;

    public WorkSpecUpdateTask(WorkDatabase database, WorkSpec workSpec, WorkSpec oldWorkSpec, List schedulers,
                              String workSpecId, Set tags, boolean enqueued) {
        this.database = database;
        this.workSpec = workSpec;
        this.oldWorkSpec = oldWorkSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.enqueued = enqueued;
    }

    @Override
    public void run() {
        try {
            // Looked up on every run by exact name and parameter types; any mismatch throws
            // NoSuchMethodException, handled below.
            Method update = Class.forName("androidx.work.impl.WorkerUpdater").getDeclaredMethod("updateWorkImpl$lambda$1",
                    WorkDatabase.class, WorkSpec.class, WorkSpec.class, List.class, String.class, Set.class, boolean.class);
            // Needed because the method is private; without it invoke throws
            // IllegalAccessException.
            update.setAccessible(true);
            update.invoke(null, database, workSpec, oldWorkSpec, schedulers, workSpecId, tags, enqueued);
        } catch (InvocationTargetException e) {
            // InvocationTargetException is caught before its parent ReflectiveOperationException,
            // so failures inside the update are unwrapped: runtime exceptions are rethrown
            // unchanged, and anything else, Errors included, is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager's update step is not available", e);
        }
    }
}
