/*
 * A wrapper compared by value: equality and hash use the int alone. toString emits two chars for a
 * supplementary value, so 0x1F600 gives a surrogate pair, and an invalid value throws
 * IllegalArgumentException.
 */
package app.ui;

// One Unicode code point of a text.
public final class CodePoint {
    public final int value;

    public CodePoint(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodePoint && ((CodePoint) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return new String(Character.toChars(value));
    }
}
