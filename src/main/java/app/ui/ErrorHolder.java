/*
 * Immutable wrapper that holds one ErrorHandler for a screen.
 */
package app.ui;

// Holds the app's error handler for a screen that shows request failures.
public final class ErrorHolder {
    public final ErrorHandler handler;

    public ErrorHolder(ErrorHandler handler) {
        this.handler = handler;
    }
}
