/*
 * Wraps a backend ErrorResponse in a checked exception whose text joins reason, message and route,
 * e.g. "reason=X, msg=not provided, route=Y" when message is null.
 */
package dralalio.launcher.internet;

import app.ui.EmptyMarker3;

import dralalio.launcher.backend.application.model.ErrorResponse;

public final class BackendFailureException extends Exception {
    public static final EmptyMarker3 Companion = new EmptyMarker3();
    public final ErrorResponse response;

    public BackendFailureException(ErrorResponse response) {
        super("reason=" + response.reason + ", msg=" + (response.message == null ? "not provided" : response.message) + ", route=" + response.route);
        this.response = response;
    }
}
