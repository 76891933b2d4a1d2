package app.ui;

// Holds a byte read as an unsigned 8-bit value (Kotlin's boxed UByte).
public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    public int toInt() {
        return value & 0xFF;
    }

    @Override
    public int compareTo(Object obj) {
        return Integer.compare(toInt(), ((UnsignedByte) obj).toInt());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedByte && ((UnsignedByte) obj).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(toInt());
    }
}
