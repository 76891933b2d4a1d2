package dralalio.launcher.util.exception;

// Failure while processing a server or purchase-validation step; unchecked so suspend bodies can pass it on.
public class PvException extends RuntimeException {
    public PvException(String message) {
        super(message);
    }

    public PvException(String message, Throwable cause) {
        super(message, cause);
    }
}
