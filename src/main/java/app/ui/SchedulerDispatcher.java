/*
 * Unpacks a SchedulerConfig into the superclass constructor, so each instance has its own pool
 * with those settings.
 */
package app.ui;

import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

/** A kotlinx.coroutines scheduler dispatcher built from a SchedulerConfig. */
public class SchedulerDispatcher extends SchedulerCoroutineDispatcher {
    public SchedulerDispatcher(SchedulerConfig config) {
        super(config.corePoolSize, config.maxPoolSize, config.idleWorkerKeepAliveNs, config.schedulerName);
    }
}
