/*
 * A non-instantiable holder for a static null-safe equality check.
 */
package app.ui;

import androidx.core.util.ObjectsCompat;

/** Null-aware object helpers (AndroidX ObjectsCompat). */
public final class ObjectsHelper {
    private ObjectsHelper() {
    }

    public static boolean areEqual(Object a, Object b) {
        // True for two nulls, false when only one is null.
        return ObjectsCompat.equals(a, b);
    }
}
