/*
 * Forwards to Kotlin's compareValues, which calls a.compareTo(b) when both values are non-null.
 */
package app.ui;

// Kotlin's compareValues: nulls first, else natural order.
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
