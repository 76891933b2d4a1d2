/*
 * A value wrapper for an int view type, with equality and hash taken from the int alone, so two
 * instances with the same value act as the same map key.
 */
package app.ui;

// A tile's RecyclerView view type as a value.
public final class TileType {
    public static final Companion Companion = new Companion();
    public final int value;

    public TileType(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TileType && ((TileType) obj).value == value;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so TileType(3) hashes to 3, which matches equals.
        return value;
    }

    @Override
    public String toString() {
        return "TileType(value=" + value + ")";
    }

    /**
     * Holds nothing, and its private constructor allows only the single Companion instance above.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
