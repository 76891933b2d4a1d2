/*
 * Boxes one short and reads it as a value from 0 to 65535.
 */
package app.ui;

// Holds a short read as an unsigned 16-bit value (Kotlin's boxed UShort).
public final class UnsignedShort extends UnsignedValue {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public int toInt() {
        // The mask undoes sign extension: (short) -1 gives 65535.
        return value & 0xFFFF;
    }
}
