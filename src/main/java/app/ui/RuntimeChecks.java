/*
 * Static wrapper that throws when the given value is null.
 */
package app.ui;

// Kotlin's Intrinsics.checkNotNull.
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void verify(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
