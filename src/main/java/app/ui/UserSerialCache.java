/*
 * A thin wrapper that renames LongSparseArray lookups for serial-number keys.
 */
package app.ui;

// AndroidX LongSparseArray keyed by user serial number; find/add are get/put.
public class UserSerialCache<E> extends androidx.collection.LongSparseArray<E> {
    public E find(long serial, E fallback) {
        // Returns fallback when serial has no entry.
        return get(serial, fallback);
    }

    public void add(long serial, E value) {
        put(serial, value);
    }
}
