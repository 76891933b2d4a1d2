/*
 * Holds one shared encoder instance; the private constructor stops any other being made.
 */
package app.ui;

// The encoder registered for service records.
public final class ServiceEncoder {
    public static final ServiceEncoder INSTANCE = new ServiceEncoder();

    private ServiceEncoder() {
    }
}
