/*
 * Boxes an int compared, hashed and printed as unsigned, from 0 to 4294967295.
 */
package app.ui;

// Holds an int read as an unsigned 32-bit value (Kotlin's boxed UInt).
public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        // Unsigned order: -1 counts as 4294967295, so it is greater than 1.
        return Integer.compareUnsigned(value, ((UnsignedInt) obj).value);
    }

    @Override
    public boolean equals(Object obj) {
        // Bit-equal values are equal whatever their sign.
        return obj instanceof UnsignedInt && ((UnsignedInt) obj).value == value;
    }

    @Override
    public int hashCode() {
        // The raw bits serve as the hash, which is consistent with equals.
        return value;
    }

    @Override
    public String toString() {
        // Example: -1 prints as "4294967295".
        return Integer.toUnsignedString(value);
    }
}
