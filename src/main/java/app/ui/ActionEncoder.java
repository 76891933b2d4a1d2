/*
 * A single shared instance; the private constructor prevents any other.
 */
package app.ui;

// The encoder registered for action records.
public final class ActionEncoder {
    public static final ActionEncoder INSTANCE = new ActionEncoder();

    private ActionEncoder() {
    }
}
