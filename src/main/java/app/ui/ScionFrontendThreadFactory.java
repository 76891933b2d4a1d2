/*
 * Creates threads through the platform default thread factory and names each one ScionFrontendApi,
 * so all threads share that name; the constructor argument is ignored.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionFrontendThreadFactory implements ThreadFactory {
    public final Object defaultFactory = Executors.defaultThreadFactory();

    public ScionFrontendThreadFactory(int i) {}

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = ((ThreadFactory) this.defaultFactory).newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
