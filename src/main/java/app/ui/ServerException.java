/*
 * Carries the parsed error body twice: in the message, through its string form, and in the info
 * field for callers that need its details.
 */
package app.ui;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.util.exception.ServerConnectionException;

// The server answered a takeout request with an error; info is the parsed error body.
public final class ServerException extends ServerConnectionException {
    public final TakeoutRequestErrorResponse info;

    public ServerException(TakeoutRequestErrorResponse info) {
        super("Server error: " + info);
        this.info = info;
    }
}
