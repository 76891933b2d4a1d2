/*
 * Two headers count as the same grid item when their wallpapers' sections are equal, with null
 * equal to null, whatever their index.
 */
package app.ui;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

// The header above a section of the collection grid (the whole row wide), named after the section of the
// wallpaper that starts it.
public final class SectionHeaderItem extends WallpaperUpdate {
    public SectionHeaderItem(WallpaperInfo info, long index) {
        super(info, index);
    }

    @Override
    public boolean isSameItem(WallpaperUpdate other) {
        return other instanceof SectionHeaderItem && java.util.Objects.equals(other.info.section, info.section);
    }
}
