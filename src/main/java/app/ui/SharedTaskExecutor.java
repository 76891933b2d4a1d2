/*
 * Keeps one SharedTaskExecutor per ServiceKey name in a static map. Each instance caches a single
 * Task that runs TaskCallable(5, key) on its executor. getValue reuses a pending or successful
 * task and starts a new one after a failure. awaitResult blocks on a LatchCallback registered for
 * failure, completion and success, then returns the result or wraps the failure.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SharedTaskExecutor{
    public static final HashMap instances;

    public static final TaskPriority priority;

    public Task cachedValue;
    public final Executor executor;
    public final ServiceKey key;

    /**
     * Synchronized on the class, so concurrent callers with the same name share one instance. Once
     * a name is present, the executor passed by later callers is ignored.
     */
    public static synchronized SharedTaskExecutor getInstance(ScheduledExecutorService executor, ServiceKey key) {
        String name = key.name;
        HashMap instancesMap = instances;

        if (!instancesMap.containsKey(name)) {
            instancesMap.put(name, new SharedTaskExecutor(executor, key));
        }

        return (SharedTaskExecutor) instancesMap.get(name);
    }

    public SharedTaskExecutor(ScheduledExecutorService executor, ServiceKey key) {
        this.executor = executor;
        this.key = key;
        this.cachedValue = null;
    }

    public static Object awaitResult(Task resultTask, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        LatchCallback latchCallback = new LatchCallback();

        TaskPriority priority = SharedTaskExecutor.priority;
        resultTask.addOnFailureListener(priority, latchCallback);
        resultTask.addOnCompleteListener(priority, latchCallback);
        resultTask.addOnSuccessListener(priority, latchCallback);

        // Waits at most 5 units of timeUnit; for example, SECONDS gives 5 seconds.
        if (!latchCallback.latch.await(5, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        } else if (resultTask.isSuccessful()) {
            return resultTask.getResult();
        } else {
            throw new ExecutionException(resultTask.getException());
        }
    }

    public final synchronized Task getValue() {
        // A new task starts when none exists or the cached one finished without success; a task
        // still running is shared by all callers.
        if (((Task) this.cachedValue) == null || (cachedValue.isComplete() && !cachedValue.isSuccessful())) {
            Executor executor = this.executor;
            ServiceKey serviceKey = this.key;
            Objects.requireNonNull(serviceKey);
            this.cachedValue = Tasks.call(executor, new TaskCallable(5, serviceKey));
        }
        return (Task) this.cachedValue;
    }

    static {
        // Built in the static initializer, so the map and priority exist before any getInstance or
        // awaitResult call.
        instances = new HashMap();
        priority = new TaskPriority(7);
    }
}
