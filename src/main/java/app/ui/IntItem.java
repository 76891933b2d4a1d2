/*
 * Value type: two IntItems are equal when their ints match, and the int itself is the hash, so
 * equal items always hash alike.
 */
package app.ui;

// A list entry holding one int.
public class IntItem {
    public final int value;

    public IntItem(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntItem && ((IntItem) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IntItem(" + value + ")";
    }
}
