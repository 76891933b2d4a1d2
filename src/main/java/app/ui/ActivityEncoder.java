/*
 * A single shared instance; the private constructor prevents any other.
 */
package app.ui;

// The encoder registered for activity records.
public final class ActivityEncoder {
    public static final ActivityEncoder INSTANCE = new ActivityEncoder();

    private ActivityEncoder() {
    }
}
