/*
 * A shared, stateless Callable. Each call returns a new CallResult, so no two callers share a
 * result object.
 */
package app.ui;

import java.util.concurrent.Callable;

/** @noinspection ALL*/
public final class NewInstanceCallable implements Callable {
    public static final NewInstanceCallable instance;

    static {
        instance = new NewInstanceCallable();
    }

    @Override
    public final Object call() {
        return new CallResult();
    }
}
