package dralalio.launcher.weather.location;

// A missing location that is a normal outcome (e.g. the device has no fix), not a fault.
public final class ExpectedNoLocationException extends NoLocationException {
    public ExpectedNoLocationException(String message, Throwable cause) {
        super(message, cause);
    }

    // Bit 1 of defaults set means no message was given (the message is then null).
    public ExpectedNoLocationException(int defaults, String message, Throwable cause) {
        this((defaults & 1) != 0 ? null : message, cause);
    }
}
