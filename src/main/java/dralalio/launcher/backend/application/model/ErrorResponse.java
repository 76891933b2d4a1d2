/*
 * Immutable holder of three strings; the constructor stores them as given, with no checks, so any
 * of them may be null.
 */
package dralalio.launcher.backend.application.model;

// Error body the backend answers with: why it failed, an optional message and the route called.
public final class ErrorResponse {
    public final String reason;
    public final String message;
    public final String route;

    public ErrorResponse(String reason, String message, String route) {
        this.reason = reason;
        this.message = message;
        this.route = route;
    }
}
