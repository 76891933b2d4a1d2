/*
 * Immutable display pair for one permission row, holding a title and an icon that may be null.
 */
package app;

import android.graphics.drawable.Drawable;

// A permission as the settings show it: its icon (null when unknown) and its title.
public final class PermissionEntry {
    public final Drawable icon;
    public final CharSequence title;

    public PermissionEntry(Drawable icon, CharSequence title) {
        this.icon = icon;
        this.title = title;
    }
}
