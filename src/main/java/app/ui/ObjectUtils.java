/*
 * A non-instantiable holder for one static equality helper.
 */
package app.ui;

// Kotlin's Intrinsics.areEqual: null-safe equals.
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls compare equal; otherwise a.equals(b) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
