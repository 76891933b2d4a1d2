/*
 * An unchecked exception holding an optional message and SecurityException cause, returned by its
 * getMessage and getCause overrides.
 */
package dralalio.launcher.item_info;

public final class SetWorkProfileQuietModeException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public SetWorkProfileQuietModeException() {
        // Mask 3 sets both bits, so this form has a null message and a null cause.
        this(3, null, null);
    }

    // Bit 1 of i drops the message, bit 2 drops the cause.
    public SetWorkProfileQuietModeException(int i, String message, SecurityException cause) {
        this.message = (i & 1) != 0 ? null : message;
        this.cause = (i & 2) != 0 ? null : cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
