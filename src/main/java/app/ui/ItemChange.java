/*
 * Immutable, untyped reference to the affected item; the class is open to subclasses.
 */
package app.ui;

// A change to one launcher item: the item it concerns.
public class ItemChange {
    public final Object item;

    public ItemChange(Object item) {
        this.item = item;
    }
}
