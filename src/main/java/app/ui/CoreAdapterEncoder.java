/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

// The encoder registered for core adapter records.
public final class CoreAdapterEncoder {
    public static final CoreAdapterEncoder INSTANCE = new CoreAdapterEncoder();

    private CoreAdapterEncoder() {
    }
}
