/*
 * Wraps a Throwable as a failure value; FAILURE is a shared instance built from CodedException(1).
 */
package app.ui;

public final class Failure {
    public final static Failure FAILURE = new Failure(new CodedException(1));
    public final Throwable exception;

    public Failure(Throwable throwable) {
        boolean debugEnabled = DebugFlags.ENABLED;
        exception = throwable;
    }
}
