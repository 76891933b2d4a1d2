/*
 * Base of the grid's list entries, giving DIFF its identity and content checks.
 */
package app.ui;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

// An entry of the wallpaper collection's list: the wallpaper it belongs to and the collection's version
// (the manifest timestamp), which keys the cached full image.
public abstract class WallpaperUpdate implements ViewEvent {
    public final WallpaperInfo info;
    /**
     * Compared in hasSameContent, so a new manifest timestamp makes every entry count as changed
     * and be rebound.
     */
    public final long index;

    public WallpaperUpdate(WallpaperInfo info, long index) {
        this.info = info;
        this.index = index;
    }

    // Same entry: same kind and same wallpaper file.
    public boolean isSameItem(WallpaperUpdate other) {
        // The class is compared first, so a header and a tile with the same file name stay
        // distinct; a null fileName on both counts as the same.
        return other.getClass() == getClass() && java.util.Objects.equals(other.info.fileName, info.fileName);
    }

    public boolean hasSameContent(WallpaperUpdate other) {
        // Example: the same file with a new title or a different index is the same item with
        // changed content, so it is rebound in place rather than removed and inserted.
        return isSameItem(other) && other.index == index
                && java.util.Objects.equals(other.info.title, info.title)
                && java.util.Objects.equals(other.info.path, info.path)
                && java.util.Objects.equals(other.info.section, info.section);
    }
}
