/*
 * A Future that also accepts listeners, each given the executor that runs it.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask extends Future {
    void addListener(Runnable listener, Executor executor);
}
