/*
 * Holds a static JDK Logger named after this class and a singleton instance; construction is
 * private.
 */
package app.ui;

import java.util.logging.Logger;

// The task runner's logger (okhttp's TaskRunner.logger); loggerHolder is its owner.
public final class TaskLog {
    public static final TaskLog loggerHolder = new TaskLog();
    public static final Logger logger = Logger.getLogger(TaskLog.class.getName());

    private TaskLog() {
    }
}
