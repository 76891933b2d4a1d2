package dralalio.launcher.util.exception;

// Failure while refreshing or verifying the signed-in user's account data.
public class VeException extends Exception {
    public VeException(String message) {
        super(message);
    }

    public VeException(String message, Throwable cause) {
        super(message, cause);
    }
}
