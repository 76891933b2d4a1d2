package dralalio.launcher.util.exception;

// The app's server could not be reached at all (no connection, unknown host, refused or timed out).
public class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }
}
