/*
 * Built with no message, no cause, no suppression and no stack trace, so throwing it is cheap.
 */
package app.ui;

/** An exception told apart by its code. */
public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code) {
        super(null, null, false, false);
        this.code = code;
    }
}
