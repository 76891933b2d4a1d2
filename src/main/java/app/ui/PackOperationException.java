/*
 * Unchecked exception carrying the session id, so a handler can tell which download session
 * failed.
 */
package app.ui;

// An asset pack step failed within the given download session.
public final class PackOperationException extends RuntimeException {
    public final int sessionId;

    public PackOperationException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
