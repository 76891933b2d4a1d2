/*
 * Extends SerialDescriptor with a bounds check for element indices.
 */
package app.ui;

/** Descriptor of a serial structure (a kotlinx.serialization SerialDescriptor). */
public interface StructureDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
    /**
     * Accepts 0 through getElementsCount() minus 1, so with three elements an index of 3 or -1
     * throws.
     */
    default void checkIndex(int index) { if (index < 0 || index >= getElementsCount()) throw new IndexOutOfBoundsException("Index " + index + " out of bounds for " + getSerialName()); } // an element index of this descriptor
}
