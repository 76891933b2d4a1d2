/*
 * One background thread runs submitted tasks in submission order. report records failures, and on
 * a fatal one it sets the volatile cancelled flag, so every thread sees the change.
 */
package app.ui;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs TimedTasks one after another on its own thread and tells the activity lifecycle listener
// about activity events; once cancelled, queued tasks only finish.
public class TaskRunner2 {
    public final ExecutorService scheduler = Executors.newSingleThreadExecutor();
    public volatile boolean cancelled;
    public ActivityLifecycleListener callbacks;

    public final void submit(TimedTask task) {
        scheduler.execute(task);
    }

    // A task failed; logged when asked to (fatal failures cancel the runner).
    public void report(Exception e, boolean fatal, boolean log) {
        if (fatal) {
            // Nothing in this class ever clears cancelled once it is set.
            cancelled = true;
        }
        if (log) {
            Log.w("TaskRunner2", "Task failed", e);
        }
    }
}
