/*
 * Adapts one ShortcutInfo to the sortable row interface: it orders by rank, identifies by shortcut
 * key, compares content by icon state, and draws with the icon row layout.
 */
package app.ui;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

// An app shortcut shown as an icon row; its icon is loaded on demand (iconLoaded tells whether that happened).
public final class AppShortcutItem implements SortableItem2 {
    public final ShortcutInfo shortcut;
    public Drawable icon;
    public boolean iconLoaded;

    public AppShortcutItem(ShortcutInfo shortcut) {
        this.shortcut = shortcut;
    }

    // Shortcuts keep the rank their app gave them.
    @Override
    public int compareTo(Object other) {
        // Integer.compare avoids the overflow a subtraction could give, and lower ranks come
        // first. other must be an AppShortcutItem, or the cast throws.
        return Integer.compare(shortcut.getRank(), ((AppShortcutItem) other).shortcut.getRank());
    }

    @Override
    public boolean isSameItem(Object other) {
        // Two rows are the same shortcut only when id, package and profile all match.
        AppShortcutItem item = (AppShortcutItem) other;
        return shortcut.getId().equals(item.shortcut.getId()) && shortcut.getPackage().equals(item.shortcut.getPackage())
                && shortcut.getUserHandle().equals(item.shortcut.getUserHandle());
    }

    @Override
    public boolean hasSameContent(Object other) {
        AppShortcutItem item = (AppShortcutItem) other;
        // The icon is compared by reference, so a newly loaded Drawable counts as changed content
        // even if it looks the same.
        return iconLoaded == item.iconLoaded && icon == item.icon;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_icon_row;
    }
}
