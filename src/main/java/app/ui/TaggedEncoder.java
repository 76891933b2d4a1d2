/*
 * Flattens an object graph into entries keyed by dotted paths and hands each leaf to
 * encodeTaggedValue. A stack of tags carries the path. Element methods either write a primitive at
 * once under a full tag, or push that tag for the value call that follows, which pops it and
 * writes. beginStructure leaves the current tag on top so that nested names get it as a prefix,
 * and endStructure pops it. Enums go straight into the MapEncoder subclass's map as element names,
 * and nulls write nothing.
 */
package app.ui;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class TaggedEncoder implements Encoder, ElementEncoder {
    /**
     * The top entry is the current parent path; entries are Strings built by fullTag.
     */
    public final ArrayList tags = new ArrayList();

    @Override
    public final void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        // The tag is pushed first, so the value encoder that follows pops it as its key.
        String fullTag = fullTag(serialDescriptor.getElementName(i));
        this.tags.add(fullTag);
        if (kSerializer.getDescriptor().isInline()) {
            ((MapEncoder) this).encodeSerializableValue(kSerializer, obj);
        } else if (obj == null) {
            // encodeNull pops the pushed tag, so a null element leaves no entry.
            encodeNull();
        } else {
            // A non-null value is encoded under the pushed tag, so its nested keys carry this
            // element's path.
            ((MapEncoder) this).encodeSerializableValue(kSerializer, obj);
        }
    }

    /**
     * Receives each leaf as its full dotted tag and its boxed value.
     */
    public abstract void encodeTaggedValue(Object obj, Object obj2);

    @Override
    public final void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z) {
        // Primitive element methods write at once under the full tag and never touch the stack.
        encodeTaggedValue(fullTag(serialDescriptor.getElementName(i)), Boolean.valueOf(z));
    }

    @Override
    public final void encodeIntElement(int i, int i2, SerialDescriptor descriptor) {
        encodeTaggedValue(fullTag(descriptor.getElementName(i)), i2);
    }

    @Override
    public final void encodeByteAt(StructureDescriptor dynamicStructure, int i, byte b) {
        // The indexed variants use the index as the name, so index 2 under parent "a" becomes
        // "a.2".
        encodeTaggedValue(fullTag(String.valueOf(i)), b);
    }

    @Override
    public final void encodeShortAt(StructureDescriptor dynamicStructure, int i, short s) {
        encodeTaggedValue(fullTag(String.valueOf(i)), s);
    }

    @Override
    public final void encodeCharAt(StructureDescriptor dynamicStructure, int i, char c) {
        encodeTaggedValue(fullTag(String.valueOf(i)), c);
    }

    @Override
    public final void encodeDoubleAt(StructureDescriptor dynamicStructure, int i, double d) {
        encodeTaggedValue(fullTag(String.valueOf(i)), d);
    }

    @Override
    public final void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j) {
        encodeTaggedValue(fullTag(serialDescriptor.getElementName(i)), j);
    }

    @Override
    public final void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float f) {
        encodeTaggedValue(fullTag(serialDescriptor.getElementName(i)), f);
    }

    @Override
    public final void encodeStringElement(int i, String str, SerialDescriptor descriptor) {
        encodeTaggedValue(fullTag(descriptor.getElementName(i)), str);
    }

    @Override
    public final ElementEncoder beginCollection(SerialDescriptor serialDescriptor) {
        // Collections are encoded by this same encoder and get no tag of their own.
        return this;
    }

    @Override
    public final void endStructure() {
        // Pops the tag that beginStructure kept on the stack; with an empty stack it does nothing
        // instead of throwing.
        if (!this.tags.isEmpty()) {
            popTag();
        }
    }

    @Override
    public final kotlinx.serialization.encoding.CompositeEncoder beginStructure(SerialDescriptor serialDescriptor) {
        // Put the current tag back so the nested value is encoded under it.
        Object tag = popTag();
        // popTag throws on an empty stack, so a structure needs a tag already pushed by its
        // enclosing element.
        this.tags.add(tag);
        return this;
    }

    @Override
    public final void encodeChar(char c) {
        // Each value method uses up the tag pushed just before it; if none was pushed, it throws
        // SerializationException.
        encodeTaggedValue(popTag(), c);
    }

    @Override
    public final void encodeShort(short s) {
        encodeTaggedValue(popTag(), s);
    }

    @Override
    public final void encodeInt(int i) {
        encodeTaggedValue(popTag(), i);
    }

    @Override
    public final void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        String fullTag = fullTag(serialDescriptor.getElementName(i));
        this.tags.add(fullTag);
        // The serializer's value call or its endStructure pops the tag pushed here.
        kSerializer.serialize((MapEncoder) this, obj);
    }

    @Override
    public final void encodeByte(byte b) {
        encodeTaggedValue(popTag(), b);
    }

    @Override
    public final void encodeFloat(float f) {
        encodeTaggedValue(popTag(), Float.valueOf(f));
    }

    @Override
    public final boolean isInline() {
        return true;
    }

    @Override
    public final ElementEncoder beginInline(SerialDescriptor serialDescriptor) {
        return this;
    }

    @Override
    public final void clearTags() {
        // Empties the stack and drops any partly built path.
        CollectionUtils.clear(this.tags);
    }

    public final String fullTag(String str) {
        // The parent is the top tag. A dot is added only when the parent is non-empty: parent
        // "user" with name "id" gives "user.id", and no parent gives "id".
        String parentTag = (String) CollectionUtils.lastOrNull(this.tags);
        if (parentTag == null) {
            parentTag = "";
        }
        return parentTag.length() == 0 ? str : parentTag + "." + str;
    }

    @Override
    public final void encodeDouble(double d) {
        encodeTaggedValue(popTag(), d);
    }

    @Override
    public final void encodeNull() {
        // The tag is removed without calling encodeTaggedValue, so a null produces no entry.
        String str = (String) popTag();
    }

    @Override
    public final void encodeLong(long j) {
        encodeTaggedValue(popTag(), j);
    }

    @Override
    public final void encodeString(String str) {
        encodeTaggedValue(popTag(), str);
    }

    public final Object popTag() {
        ArrayList arrayList = this.tags;
        boolean isEmpty = arrayList.isEmpty();
        if (!isEmpty) {
            // Removing from the end makes the list behave as a stack.
            return arrayList.remove(ListUtils.lastIndex(arrayList));
        }
        throw new SerializationException("No tag in stack for requested element");
    }

    @Override
    public final void encodeBoolean(boolean z) {
        encodeTaggedValue(popTag(), Boolean.valueOf(z));
    }

    @Override
    public final Encoder encodeInlineElement(StructureDescriptor descriptor, int i) {
        String fullTag = fullTag(String.valueOf(i));
        descriptor.checkIndex(i);
        // The pushed tag is popped by the inline value that is encoded next.
        this.tags.add(fullTag);
        return this;
    }

    @Override
    public final void encodeEnum(SerialDescriptor serialDescriptor, int i) {
        // Enums skip encodeTaggedValue and store the element's name as a string under the popped
        // tag. For example, index 1 of elements A and B stores "B".
        Object popTag = popTag();
        ((MapEncoder) this).map.put((String) popTag, serialDescriptor.getElementName(i).toString());
    }
}
