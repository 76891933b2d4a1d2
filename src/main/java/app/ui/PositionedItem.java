/*
 * Holds one fixed position index, set at construction.
 */
package app.ui;

// An item at a position in its list.
public class PositionedItem {
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
