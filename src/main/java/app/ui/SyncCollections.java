/*
 * Holds one mutable static field, null until some caller assigns it.
 */
package app.ui;

/** The class of Collections.synchronizedCollection's wrappers, found once. */
public final class SyncCollections {
    private SyncCollections() {
    }

    public static Class synchronizedType;
}
