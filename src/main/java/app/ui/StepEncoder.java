/*
 * Only INSTANCE exists, since the constructor is private; it holds no state.
 */
package app.ui;

// The encoder registered for step records.
public final class StepEncoder {
    public static final StepEncoder INSTANCE = new StepEncoder();

    private StepEncoder() {
    }
}
