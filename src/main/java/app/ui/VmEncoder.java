/*
 * Holds the one shared encoder instance; the private constructor keeps INSTANCE the only one.
 */
package app.ui;

// The encoder registered for vm records.
public final class VmEncoder {
    public static final VmEncoder INSTANCE = new VmEncoder();

    private VmEncoder() {
    }
}
