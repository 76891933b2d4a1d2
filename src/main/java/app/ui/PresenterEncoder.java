/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

// The encoder registered for presenter records.
public final class PresenterEncoder {
    public static final PresenterEncoder INSTANCE = new PresenterEncoder();

    private PresenterEncoder() {
    }
}
