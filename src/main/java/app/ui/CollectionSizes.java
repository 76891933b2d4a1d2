/*
 * Returns a Collection's own size without iterating it, or the caller's fallback for any other
 * iterable.
 */
package app.ui;

import java.util.Collection;

public abstract class CollectionSizes extends ListUtils {
    public static final int sizeOrDefault(Iterable iterable, int size) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : size;
    }
}
