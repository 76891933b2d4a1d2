/*
 * Tells a grid layout how many columns each adapter position takes. The owner object and the grid
 * layout manager are read according to kind. In kind 0 the owner is the wallpaper collection
 * screen, and its current list holds headers and wallpapers. Any other kind treats the owner as an
 * icon pack adapter.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperLayoutManager;
import dralalio.launcher.ui.HomeIconPackGridLayoutManager;

import kotlin.NoWhenBranchMatchedException;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    public final int kind;
    public final Object owner;

    public GridSpanSizeLookup(Object owner, GridLayoutManager layoutManager, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                WallpaperAdapter baseListAdapter = ((WallpaperCollectionActivity) this.owner).adapter;
                if (baseListAdapter == null) {
                    baseListAdapter = null;
                }
                // Position indexes the differ's current list, so it must be within that list's
                // size.
                WallpaperUpdate item = (WallpaperUpdate) baseListAdapter.differ.getCurrentList().get(position);
                if (item instanceof SectionHeaderItem) {
                    // A section header fills the whole row: with 3 spans it returns 3, which puts
                    // it on a line of its own.
                    return ((WallpaperLayoutManager) this.layoutManager).spanCount;
                }
                if (item instanceof WallpaperItem) {
                    return 1;
                }
                // Any other item type in the wallpaper list is an error, not a default width.
                throw new NoWhenBranchMatchedException();
            default:
                // Full-span icon pack items take the layout manager's span count; all other items
                // take one column.
                return ((IconPackListItem) ((IconPackAdapter) this.owner).items.get(position)).isFullSpan() ?
                        ((HomeIconPackGridLayoutManager) this.layoutManager).spanCount : 1;
        }
    }
}
