/*
 * Immutable holder of one task name string, set once at construction.
 */
package app.ui;

// A named task; its name ends a task log line.
public final class LogMessage {
    public final String message;

    public LogMessage(String message) {
        this.message = message;
    }
}
