/*
 * Non-instantiable holder; BOOLEAN is taken from the library's BooleanSerializer, so it is the
 * very descriptor that serializer reports.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Descriptors of the primitive element kinds. */
public final class PrimitiveTypeDescriptor {
    private PrimitiveTypeDescriptor() {
    }

    public static final SerialDescriptor BOOLEAN = kotlinx.serialization.internal.BooleanSerializer.INSTANCE.getDescriptor();
}
