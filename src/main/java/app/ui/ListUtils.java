/*
 * Static helpers that forward to Kotlin's collection library or check a value, each with its own
 * rule for edge cases.
 */
package app.ui;

/** Collection helper functions (Kotlin collections utilities). */
public abstract class ListUtils {
    // Kotlin's List.binarySearch with a comparator: the index of element, or -(insertion point) - 1.
    public static int binarySearch(java.util.List list, Object element, java.util.Comparator comparator) {
        // Searches the whole list, which must already be sorted by comparator. For example,
        // searching [1, 3, 5] for 4 gives -3, because the insertion point is 2.
        return kotlin.collections.CollectionsKt.binarySearch(list, element, comparator, 0, list.size());
    }

    // Kotlin's lastIndex: size - 1, so -1 for an empty list.
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    // Kotlin's Array.asList: a fixed-size list view of the array.
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List listOf(Object[] elements) {
        // Kotlin's listOf with varargs: a read-only list of the elements, and an empty list for an
        // empty array.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
    /** Checks that the radix is within 2..36 and returns it. */
    public static int checkRadix(int radix) {
        // For example, 16 is returned as it is, while 1 or 37 throws.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    // The services that answer the holder's intent, as the package manager lists them (empty when none).
    public static java.util.List getServices(ServiceHolder holder) {
        java.util.List services = holder.context.getPackageManager().queryIntentServices(holder.intent, 0);
        // A null from the package manager becomes an empty list, so callers can iterate without
        // checking.
        return services != null ? services : java.util.Collections.emptyList();
    }

    // Kotlin's throwIndexOverflow: an index counted past Int.MAX_VALUE.
    public static void throwOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
