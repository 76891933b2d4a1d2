/*
 * Value object that pairs the item to edit with the item whose pop-up asked; two requests are
 * equal when both pairs of items are equal.
 */
package app.ui;

// Asks to open the editing of item (its pop-up, icon and name); origin is the item whose pop-up asked.
public final class EditRequest {
    public final IconItem item;
    public final IconItem origin;

    public EditRequest(IconItem item, IconItem origin) {
        this.item = item;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null, because equals and hashCode call methods on them.
        return other instanceof EditRequest && ((EditRequest) other).item.equals(item) && ((EditRequest) other).origin.equals(origin);
    }

    @Override
    public int hashCode() {
        return item.hashCode() * 31 + origin.hashCode();
    }
}
