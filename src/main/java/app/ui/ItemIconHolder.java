/*
 * Pairs an IconItem with the ItemIconSource that updates it; both references are fixed at
 * construction and never change.
 */
package app.ui;

// An icon item together with the source that applies icon updates to it.
public final class ItemIconHolder {
    public final IconItem item;
    public final ItemIconSource iconSource;

    public ItemIconHolder(IconItem item, ItemIconSource iconSource) {
        this.item = item;
        this.iconSource = iconSource;
    }
}
