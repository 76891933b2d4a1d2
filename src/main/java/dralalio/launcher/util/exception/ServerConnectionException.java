package dralalio.launcher.util.exception;

// A request to the app's server failed: the server answered with an error or with data that could not be read.
public class ServerConnectionException extends Exception {
    public ServerConnectionException(String message) {
        super(message);
    }

    public ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
