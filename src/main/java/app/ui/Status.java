/*
 * Serializes an enum as its position in the values array passed in, not by name, so the order of
 * that array is the wire format. The descriptor is built on first use and cached, from the
 * override if one is given, and serialize, deserialize and toString all go through it. A value
 * missing from the array when encoding, or an index out of range when decoding, raises
 * SerializationException listing the valid choices.
 */
package app.ui;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

// kotlinx.serialization's enum serializer: a constant is written as its index in values.
public final class Status implements KSerializer<Enum> {
    public final String serialName;
    public final Enum[] values;
    /**
     * Set by the three-argument constructor; when it is null, getDescriptor builds a descriptor
     * from the constant names.
     */
    public SerialDescriptor overriddenDescriptor;
    private SerialDescriptor descriptor;

    public Status(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    public Status(String serialName, Enum[] values, SerialDescriptor descriptor) {
        this(serialName, values);
        this.overriddenDescriptor = descriptor;
    }

    // Built once: the overridden descriptor, else one element per constant name (as LauncherLambda variant 13).
    @Override
    public SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            SerialDescriptor built = overriddenDescriptor;
            if (built == null) {
                EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, values.length);
                for (Enum value : values) {
                    // Element names come from name(), so renaming a constant changes the
                    // descriptor while the encoded index stays the same.
                    enumDescriptor.addElement(value.name(), false);
                }
                built = enumDescriptor;
            }
            descriptor = built;
        }
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Enum value) {
        // indexOf uses equals, which is identity for enum constants: with values [A, B, C], B
        // encodes as 1.
        int index = Arrays.asList(values).indexOf(value);
        if (index == -1) {
            throw new SerializationException(value + " is not a valid enum " + getDescriptor().getSerialName()
                    + ", must be one of " + Arrays.toString(values));
        }
        encoder.encodeEnum(getDescriptor(), index);
    }

    @Override
    public Enum deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(getDescriptor());
        // Any index the decoder returns is checked first, so with three values, 3 or -1 raise an
        // error instead of ArrayIndexOutOfBounds.
        if (index < 0 || index >= values.length) {
            throw new SerializationException(index + " is not among valid " + getDescriptor().getSerialName()
                    + " enum values, values size is " + values.length);
        }
        return values[index];
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.internal.EnumSerializer<" + getDescriptor().getSerialName() + '>';
    }
}
