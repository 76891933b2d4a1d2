/*
 * Reads the distance field of a DistanceEntry through the PropertyAccessor contract. One shared
 * instance is created when the class loads.
 */
package app.ui;

/** @noinspection ALL*/
public final class DistanceProperty extends PropertyAccessor {
    public static final DistanceProperty instance;

    static {
        instance = new DistanceProperty();
    }

    public DistanceProperty() {
        super(DistanceEntry.class, "distance", "getDistance()I");
    }

    @Override
    public final Object get(final Object o) {
        // The int is boxed to an Integer. Passing anything other than a DistanceEntry throws
        // ClassCastException.
        return ((DistanceEntry)o).distance;
    }
}
