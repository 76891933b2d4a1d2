/*
 * All threads made by one factory share threadId, and getAndIncrement keeps the numbers unique
 * even when newThread runs on several threads at once. The first three threads get the suffixes 0,
 * 1 and 2.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the disk I/O threads of an executor, numbered from 0 ("arch_disk_io_N", as in AndroidX). */
public final class NamedThreadFactory implements ThreadFactory {
    public final Object owner;
    public final AtomicInteger threadId = new AtomicInteger(0);

    public NamedThreadFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
