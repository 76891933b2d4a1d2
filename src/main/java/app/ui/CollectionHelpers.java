/*
 * Thin static pass-throughs, plus the exception Kotlin throws when an index count passes
 * Int.MAX_VALUE.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

// Kotlin's collection helpers (kotlin.collections.CollectionsKt) under the files' name.
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> T single(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when empty and IllegalArgumentException when there is more
        // than one element.
        return kotlin.collections.CollectionsKt.single(iterable);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        // Returns a new list and leaves the given collection unchanged.
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
