/*
 * Pairs a freshly loaded icon with its load time; both fields are final, so an update never
 * changes after it is made.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// A newly loaded icon for an item and the time it was loaded.
public final class IconUpdate {
    public final Drawable icon;
    public final long time;

    public IconUpdate(Drawable icon, long time) {
        this.icon = icon;
        this.time = time;
    }
}
