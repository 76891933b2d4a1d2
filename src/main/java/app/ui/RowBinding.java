/*
 * Immutable triple tying a row to the list item it shows and to the adapter, which is held as an
 * untyped Object.
 */
package app.ui;

// A row bound to its item, with the adapter that shows it.
public class RowBinding {
    public final Row row;
    public final ListItem item;
    public final Object adapter;

    public RowBinding(Row row, ListItem item, Object adapter) {
        this.row = row;
        this.item = item;
        this.adapter = adapter;
    }
}
