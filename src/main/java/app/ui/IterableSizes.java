/*
 * A static forwarder to collectionSizeOrDefault; the private constructor prevents instances of the
 * class.
 */
package app.ui;

// Kotlin's collectionSizeOrDefault: the size of a Collection, else the default.
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
