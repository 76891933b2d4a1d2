/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

// The encoder registered for registry records.
public final class RegistryEncoder {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();

    private RegistryEncoder() {
    }
}
