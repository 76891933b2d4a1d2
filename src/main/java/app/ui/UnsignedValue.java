/*
 * Base for small unsigned boxes. Subclasses supply toInt, which gives the non-negative value, and
 * this class builds ordering, equality, hashing and text from it.
 */
package app.ui;

// An unsigned integer boxed the way Kotlin boxes UByte and UShort: compared, equal and printed by its
// unsigned value, and only to a value of the same kind.
public abstract class UnsignedValue implements Comparable {
    public abstract int toInt();

    @Override
    public int compareTo(Object obj) {
        // cast throws ClassCastException when obj is another subclass, so UnsignedByte and
        // UnsignedShort never compare with each other.
        return Integer.compare(toInt(), getClass().cast(obj).toInt());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs the exact same class, so UnsignedByte 5 and UnsignedShort 5 are not
        // equal.
        return obj != null && obj.getClass() == getClass() && ((UnsignedValue) obj).toInt() == toInt();
    }

    @Override
    public int hashCode() {
        // Equal values have equal toInt results, so the hash stays consistent with equals.
        return toInt();
    }

    @Override
    public String toString() {
        return String.valueOf(toInt());
    }
}
