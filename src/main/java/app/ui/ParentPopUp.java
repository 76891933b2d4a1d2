/*
 * An ItemNavigator whose screen is the opened item; parentItem is only stored, and getScreen never
 * returns it.
 */
package app.ui;

// An item opened from inside another item's pop-up (parentItem).
public final class ParentPopUp implements ItemNavigator {
    public final IconItem item;
    public final IconItem parentItem;

    public ParentPopUp(IconItem item, IconItem parentItem) {
        this.item = item;
        this.parentItem = parentItem;
    }

    @Override
    public IconItem getScreen() {
        return item;
    }
}
