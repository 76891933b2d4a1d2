/*
 * Stores an update's icon and time on the item through two setter calls, with no checks.
 */
package app.ui;

// Puts loaded icons on items: the item keeps the drawable as its cached icon, with the load time.
public final class ItemIconSource {
    public void applyIcon(IconItem item, IconUpdate update) {
        item.setCachedDrawable(update.icon);
        item.setLastUpdated(update.time);
    }
}
