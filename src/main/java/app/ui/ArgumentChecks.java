/*
 * A static helper that grows a BooleanArrayBuilder so a write at its current position fits.
 */
package app.ui;

/** Capacity checks of the array builders. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    // Room for one more element.
    public static void ensureCapacity(BooleanArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
