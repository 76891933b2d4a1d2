/*
 * Writes and reads a value class as one primitive string. The constructor fixes the kind and
 * builds a string descriptor under a fixed serial name, which getDescriptor returns. serialize
 * takes out the wrapped string, and deserialize wraps the decoded one.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializers of the value classes, one a kind; kind 1: CountryCode, written as its bare string. */
public final class IndexedSerializer implements KSerializer {
    public final int kind;
    private final SerialDescriptor descriptor;

    public IndexedSerializer(int kind) {
        this.kind = kind;
        // Rejecting other kinds here means the descriptor is always set, and both directions can
        // assume CountryCode.
        if (kind != 1) throw new IllegalArgumentException("unknown serializer kind " + kind);
        // A CountryCode holding "DE" encodes as the plain JSON string "DE", not as an object.
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("app.ui.CountryCode", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Any decoded string, an empty one included, is wrapped without checks.
        return new CountryCode(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((CountryCode) value).value);
    }
}
