/*
 * Adds no state to WallpaperUpdate; its class marks clickable tiles and keeps them apart from
 * headers in diffing.
 */
package app.ui;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

// A wallpaper tile of the collection grid (one column wide).
public final class WallpaperItem extends WallpaperUpdate {
    public WallpaperItem(WallpaperInfo info, long index) {
        super(info, index);
    }
}
