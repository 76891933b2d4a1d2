/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

// The encoder registered for intent records.
public final class IntentEncoder {
    public static final IntentEncoder INSTANCE = new IntentEncoder();

    private IntentEncoder() {
    }
}
