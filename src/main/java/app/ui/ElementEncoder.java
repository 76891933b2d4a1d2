/*
 * Extends kotlinx.serialization's CompositeEncoder with the element writes that the tagged
 * encoders use. Some of these take the index first and the descriptor last, while others take a
 * StructureDescriptor first. beginCollection and beginInline return this same interface, so nested
 * writes keep these forms.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Per-element writes inside a structure (kotlinx.serialization's CompositeEncoder), with the forms
 * the tagged encoders write through: index-keyed writes, an end without descriptor, tag clearing.
 */
public interface ElementEncoder extends CompositeEncoder {
    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeStringElement(int index, String value, SerialDescriptor descriptor);

    void encodeByteAt(StructureDescriptor descriptor, int index, byte value);

    void encodeShortAt(StructureDescriptor descriptor, int index, short value);

    void encodeCharAt(StructureDescriptor descriptor, int index, char value);

    void encodeDoubleAt(StructureDescriptor descriptor, int index, double value);

    /**
     * Returns the Encoder for one inline element of the structure.
     */
    Encoder encodeInlineElement(StructureDescriptor descriptor, int index);

    ElementEncoder beginCollection(SerialDescriptor descriptor);

    ElementEncoder beginInline(SerialDescriptor descriptor);

    /**
     * Ends the current structure without being handed its descriptor.
     */
    void endStructure();

    boolean isInline();

    void clearTags();
}
