/*
 * A base type carrying a byte count that is set once in the constructor.
 */
package app.ui;

// An item of a size in bytes.
public class SizedItem {
    public final long size;

    public SizedItem(long size) {
        this.size = size;
    }
}
