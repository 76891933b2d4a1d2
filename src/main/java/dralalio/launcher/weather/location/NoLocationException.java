package dralalio.launcher.weather.location;

// Thrown when no location could be had for the weather.
public class NoLocationException extends RuntimeException {
    public NoLocationException() {
        super();
    }

    public NoLocationException(String message) {
        super(message);
    }

    public NoLocationException(String message, Throwable cause) {
        super(message, cause);
    }
}
