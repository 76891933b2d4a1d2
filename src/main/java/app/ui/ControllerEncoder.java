/*
 * A stateless singleton reached only through INSTANCE.
 */
package app.ui;

// The encoder registered for controller records.
public final class ControllerEncoder {
    public static final ControllerEncoder INSTANCE = new ControllerEncoder();

    private ControllerEncoder() {
    }
}
