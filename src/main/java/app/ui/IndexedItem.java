/*
 * A base class holding one index, fixed at construction.
 */
package app.ui;

// An item at an index.
public class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
