/*
 * Runs tasks on a fixed pool of four background threads and offers a helper that builds a Handler
 * for a given looper, with a reflective path and a plain fallback for older Android versions.
 */
package app.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends BaseExecutor {
    public final ExecutorService executor;
    public final Object lock;
    public volatile Handler mainHandler;

    public MainThreadExecutor() {
        this.lock = new Object();
        // The thread factory receives this executor instance.
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createHandler(looper);
        }
        // Below API 28 the (Looper, Callback, boolean) constructor is only reachable by reflection
        try {
            // The true argument requests an asynchronous handler, and the null callback leaves
            // messages to the handler's own handling.
            return (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        }
        catch (InstantiationException | IllegalAccessException | NoSuchMethodException ex) {}
        catch (InvocationTargetException ex2) {}
        // Reached if the hidden constructor is missing, inaccessible or throws, and it returns an
        // ordinary synchronous handler.
        return new Handler(looper);
    }

    public final void execute(final Runnable runnable) {
        // Tasks run on the pool threads, not on any looper thread.
        this.executor.execute(runnable);
    }
}
