/*
 * Declares the element-by-element reads of a structured decoder on top of kotlinx.serialization's
 * CompositeDecoder. Each typed read names the structure's descriptor and the element's position in
 * it. Some reads take a StructureDescriptor where others take a SerialDescriptor. In the library's
 * protocol, a caller loops on decodeElementIndex, reads each element with the matching typed
 * method, and finishes with endStructure.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ElementDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
    void decodeNothing(); // reads nothing (an element with no value)
    float decodeFloatElement(SerialDescriptor desc, int index);

    int decodeIntElement(SerialDescriptor desc, int index);

    /**
     * The last argument is the element's previous value, as in the library method of the same
     * shape.
     */
    Object decodeSerializableElement(SerialDescriptor desc, int index, KSerializer deserializer, Object value);

    void close();

    Object decodeNullableSerializableElement(SerialDescriptor desc, int index, KSerializer deserializer, Object value);

    long decodeLongElement(SerialDescriptor desc, int index);

    Decoder decodeInlineElement(StructureDescriptor desc, int index);

    /**
     * Per CompositeDecoder, returns the index of the next element to read, or
     * CompositeDecoder.DECODE_DONE when the structure has no more elements.
     */
    int decodeElementIndex(SerialDescriptor desc);

    double decodeDoubleElement(StructureDescriptor desc, int index);

    void endStructure(SerialDescriptor desc);

    byte decodeByteElement(StructureDescriptor desc, int index);

    String decodeStringElement(SerialDescriptor desc, int index);

    boolean decodeBooleanElement(SerialDescriptor desc, int index);

    short decodeShortElement(StructureDescriptor desc, int index);

    char decodeCharElement(StructureDescriptor desc, int index);
}
