/*
 * Boxes one byte and reads it as a value from 0 to 255.
 */
package app.ui;

// Holds a byte read as an unsigned 8-bit value (Kotlin's boxed UByte).
public final class UnsignedByte extends UnsignedValue {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public int toInt() {
        // The mask undoes sign extension: (byte) -1 gives 255, and (byte) 127 stays 127.
        return value & 0xFF;
    }
}
