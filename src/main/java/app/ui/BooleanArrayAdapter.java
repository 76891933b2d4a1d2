/*
 * Decodes and encodes boolean[] values element by element for a primitive-array serializer.
 * Decoding appends into a BooleanArrayBuilder, and encoding writes a leading run of elements from
 * the array.
 */
package app.ui;

public final class BooleanArrayAdapter extends PrimitiveArrayAdapter {
    public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter();

    public BooleanArrayAdapter() {
        super(PrimitiveTypeDescriptor.BOOLEAN);
    }

    @Override
    public final void readElement(ElementDecoder elementDecoder, int currentIndex, Object builder, boolean isExplicitIndex) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        boolean boolValue = elementDecoder.decodeBooleanElement(this.descriptor, currentIndex);

        // ensureCapacity runs before the store, which writes at position and then advances it.
        // currentIndex only selects what to decode, so values land in the order they are read.
        ArgumentChecks.ensureCapacity(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = boolValue;
    }

    @Override
    public final int sizeOf(Object array) {
        return ((boolean[]) array).length;
    }

    @Override
    public final Object toBuilder(Object array) {
        return new BooleanArrayBuilder((boolean[]) array);
    }

    @Override
    public final Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public final void writeElements(ElementEncoder compositeEncoder, Object array, int index) {
        boolean[] values = (boolean[]) array;
        // index is an element count, not a position: with index 3, elements 0, 1 and 2 are
        // written. A count above values.length throws ArrayIndexOutOfBoundsException.
        for (int currentIndex = 0; currentIndex < index; currentIndex++) {
            compositeEncoder.encodeBooleanElement(descriptor, currentIndex, values[currentIndex]);
        }
    }
}
