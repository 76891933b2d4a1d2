/*
 * A kotlinx serialization serializer for Float that reads and writes through the decoder's and
 * encoder's float primitives. One instance and its descriptor are created at class load and
 * shared. The descriptor is named kotlin.Float and has the float primitive kind.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** @noinspection ALL*/
public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer instance;

    public static final PrimitiveDescriptor descriptor;

    static {
        instance = new FloatSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Float", FloatKind.kind);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The decoded float is boxed to a Float.
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FloatSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Any Number is accepted and narrowed to float, so a Double 1.5 is written as 1.5f. A
        // value that is not a Number throws ClassCastException.
        encoder.encodeFloat(((Number)o).floatValue());
    }
}
