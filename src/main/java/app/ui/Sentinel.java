/*
 * Only variant 1 answers get, with null. The shared INSTANCE (0) and EMPTY (2) throw
 * IllegalStateException, so they are for identity checks and must not be read.
 */
package app.ui;

// Marker values compared by identity; variant 1 is the provider of a value not set yet (get() gives null).
public class Sentinel implements ValueSupplier, Supplier {
    public static final Sentinel INSTANCE = new Sentinel(0);
    public static final Sentinel EMPTY = new Sentinel(2);
    public final int variant;

    public Sentinel(int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        if (variant == 1) {
            return null;
        }
        throw new IllegalStateException();
    }
}
