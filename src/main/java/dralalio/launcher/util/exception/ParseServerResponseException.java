package dralalio.launcher.util.exception;

// The server answered, but its response body could not be decoded; code tells which step failed.
public class ParseServerResponseException extends ServerConnectionException {
    public final int code;

    public ParseServerResponseException(int code, Throwable cause) {
        super("Could not parse server response (" + code + ")", cause);
        this.code = code;
    }
}
