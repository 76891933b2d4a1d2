/*
 * Subclasses supply the steps for one primitive type. The constructor wraps the element descriptor
 * once, so every serializer built on this class reports a fixed list-shaped descriptor.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Base of the primitive array serializers: the array's descriptor (a list of the element kind) and
 * the per-type steps, reading one element into a builder and writing the first size elements.
 */
public abstract class PrimitiveArrayAdapter {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayAdapter(SerialDescriptor elementDescriptor) {
        this.descriptor = new kotlinx.serialization.internal.PrimitiveArrayDescriptor(elementDescriptor);
    }

    public abstract void readElement(ElementDecoder decoder, int index, Object builder, boolean isExplicitIndex);

    /**
     * The array's length as passed in.
     */
    public abstract int sizeOf(Object array);

    public abstract Object toBuilder(Object array);

    public abstract Object emptyArray();

    /**
     * size limits the write to the leading elements, so an array can be encoded only in part.
     */
    public abstract void writeElements(ElementEncoder encoder, Object array, int size);
}
