/*
 * A mutable box: items can be replaced at any time, and nothing is notified.
 */
package app.ui;

// The choice currently made in a sheet (its tile is shown checked).
public final class ItemsHolder {
    public Object items;

    public ItemsHolder(Object items) {
        this.items = items;
    }
}
