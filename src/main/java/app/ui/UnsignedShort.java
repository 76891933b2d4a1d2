package app.ui;

// Holds a short read as an unsigned 16-bit value (Kotlin's boxed UShort).
public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    public int toInt() {
        return value & 0xFFFF;
    }

    @Override
    public int compareTo(Object obj) {
        return Integer.compare(toInt(), ((UnsignedShort) obj).toInt());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedShort && ((UnsignedShort) obj).value == value;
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
