/*
 * Subclassable WorkManager logger. It passes the minimum logging level to the base class and
 * re-exposes two of its static helpers under other names.
 */
package app.ui;

// WorkManager's Logger (androidx.work.Logger): createTag and getInstance are its tagWithPrefix and get.
public abstract class Logger extends androidx.work.Logger {
    public Logger(int loggingLevel) {
        super(loggingLevel);
    }

    public static String createTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static androidx.work.Logger getInstance() {
        return androidx.work.Logger.get();
    }
}
