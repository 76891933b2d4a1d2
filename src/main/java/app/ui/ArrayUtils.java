/*
 * Static wrappers. asList returns a fixed-size view backed by the array, toArrayList a separate
 * growable copy, and contains delegates to the Kotlin standard library.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Kotlin's array helpers (ArraysKt.asList / contains, CollectionsKt.arrayListOf).
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static boolean contains(int[] array, int value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }
}
