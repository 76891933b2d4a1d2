/*
 * Static Java entry points that pass their arguments unchanged to two Kotlin library functions.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

// Kotlin's Intrinsics.areEqual and kotlinx.serialization's buildSerialDescriptor.
public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and one null against a value is not; otherwise the result is
        // first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        // The builder lambda adds the descriptor's elements before the descriptor is returned.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
