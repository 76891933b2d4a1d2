/*
 * Subclasses the app's Logger but does no filtering or output of its own; each of the ten methods
 * calls the same-named method on a WorkManager LogcatLogger built with the same level.
 */
package app.ui;

// The app's Logger: hands each message on to WorkManager's logcat logger at the given minimum level.
public final class WorkLogger extends Logger {
    private final androidx.work.Logger logcat;

    /**
     * The level goes both to the superclass and to LogcatLogger, which drops messages below it, so
     * the two always agree.
     */
    public WorkLogger(int loggingLevel) {
        super(loggingLevel);
        this.logcat = new androidx.work.Logger.LogcatLogger(loggingLevel);
    }

    @Override
    public void verbose(String tag, String message) {
        logcat.verbose(tag, message);
    }

    @Override
    public void verbose(String tag, String message, Throwable throwable) {
        // Overloads with a Throwable hand it on too, so the stack trace reaches logcat with the
        // message.
        logcat.verbose(tag, message, throwable);
    }

    @Override
    public void debug(String tag, String message) {
        logcat.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable throwable) {
        logcat.debug(tag, message, throwable);
    }

    @Override
    public void info(String tag, String message) {
        logcat.info(tag, message);
    }

    @Override
    public void info(String tag, String message, Throwable throwable) {
        logcat.info(tag, message, throwable);
    }

    @Override
    public void warning(String tag, String message) {
        logcat.warning(tag, message);
    }

    @Override
    public void warning(String tag, String message, Throwable throwable) {
        logcat.warning(tag, message, throwable);
    }

    @Override
    public void error(String tag, String message) {
        logcat.error(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        logcat.error(tag, message, throwable);
    }
}
