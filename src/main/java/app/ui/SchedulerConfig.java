/*
 * Holds the four constructor arguments of a coroutine scheduler dispatcher. createDefault copies
 * the library's own default constants, so a dispatcher built from it has kotlinx's default pool
 * sizes, keep-alive and name.
 */
package app.ui;

import kotlinx.coroutines.scheduling.TasksKt;

/** Pool sizes, keep-alive and name for a SchedulerDispatcher. */
public final class SchedulerConfig {
    public final int corePoolSize;
    public final int maxPoolSize;
    /**
     * In nanoseconds, matching TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, which createDefault copies.
     */
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;

    public SchedulerConfig(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
    }

    /** The kotlinx.coroutines default scheduler settings. */
    public static SchedulerConfig createDefault() {
        return new SchedulerConfig(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
    }
}
