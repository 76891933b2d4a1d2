/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.ui;

// The encoder registered for step adapter records.
public final class StepAdapterEncoder {
    public static final StepAdapterEncoder INSTANCE = new StepAdapterEncoder();

    private StepAdapterEncoder() {
    }
}
