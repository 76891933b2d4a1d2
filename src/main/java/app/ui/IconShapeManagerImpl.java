/*
 * applyShape reads ICON_SHAPE, with a default of 3, and clears the icon cache when the value
 * differs from the last one applied or when the call is forced.
 */
package app.ui;

import android.content.SharedPreferences;

// The icon shape chosen in preferences (ICON_SHAPE); applying it clears the cached icons.
public final class IconShapeManagerImpl implements IconShapeManager {
    public final SharedPreferences preferences;
    public final IconsRepository icons;
    /**
     * -1 until a shape is first applied, so the first call clears the cache unless -1 itself is
     * stored.
     */
    public int shape = -1;

    public IconShapeManagerImpl(SharedPreferences preferences, IconsRepository icons) {
        this.preferences = preferences;
        this.icons = icons;
    }

    public final void applyShape(boolean force) {
        int next = preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
        if (force || next != shape) {
            shape = next;
            icons.clear();
        }
    }
}
