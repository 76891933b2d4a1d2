/*
 * Only INSTANCE exists, because the constructor is private.
 */
package app.ui;

// The encoder registered for step block records.
public final class StepBlockEncoder {
    public static final StepBlockEncoder INSTANCE = new StepBlockEncoder();

    private StepBlockEncoder() {
    }
}
