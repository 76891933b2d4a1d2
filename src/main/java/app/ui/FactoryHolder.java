/*
 * A singleton whose getInitialValue returns the same Metrics.Companion object on every call.
 */
package app.ui;

// Hands out the Metrics companion as the initial value.
public final class FactoryHolder {
    public static final FactoryHolder INSTANCE = new FactoryHolder();

    public Object getInitialValue() {
        return Metrics.Companion;
    }
}
