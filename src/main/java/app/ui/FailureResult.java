/*
 * Wraps a throwable as a failure value; the static initializer builds one instance when the class
 * loads.
 */
package app.ui;

public final class FailureResult {
    static {
        new FailureResult(new CodedException(0));
    }

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        boolean debugEnabled = RuntimeFlags.enabled;
        this.exception = exception;
    }
}
