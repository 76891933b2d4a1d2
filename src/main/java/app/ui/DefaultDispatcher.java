/*
 * SchedulerDispatcher preset with the configuration from SchedulerConfig.createDefault(), with no
 * arguments needed.
 */
package app.ui;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public DefaultDispatcher() {
        super(SchedulerConfig.createDefault());
    }
}
