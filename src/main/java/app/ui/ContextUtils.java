package app.ui;

/** Shared helper functions: argument checks and context look-ups. */
public abstract class ContextUtils {
    /** Fails with a NullPointerException when the value is null; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Fails when the context is missing. */
    public static <T> T validate(T value) {
        return checkNotNull(value);
    }
}
