/*
 * A color choice whose identity is its color value alone. Sets and list lookups treat two items
 * with different labels but the same color as one.
 */
package app.ui;

// A theme color choice: the color and its label; equal colors count as the same choice.
public class ColorItem {
    public final int value;
    public final String label;

    public ColorItem(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorItem && ((ColorItem) other).value == value;
    }

    @Override
    public int hashCode() {
        // The color int itself, consistent with equals ignoring the label.
        return value;
    }

    @Override
    public String toString() {
        // toHexString drops leading zeros; for example, value 0x00FF00 prints as "ff00".
        return label + " #" + Integer.toHexString(value);
    }
}
