/*
 * Sizes the collection grid's cells by reading the activity adapter's current list at each
 * position.
 */
package app.ui

import androidx.recyclerview.widget.GridLayoutManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/** Spans of the wallpaper collection grid (kind 0): section headers take the whole row, wallpapers one column. */
class WallpaperSpanLookup(
    private val activity: WallpaperCollectionActivity,
    private val layoutManager: GridLayoutManager,
    private val kind: Int,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Only kind 0 is handled; any other kind throws IllegalStateException on the first lookup.
        check(kind == 0) { "Unknown span lookup kind $kind" }
        // With a spanCount of 3, a header spans 3 columns and a wallpaper 1.
        return if (activity.adapter.differ.currentList[position] is SectionHeaderItem) layoutManager.spanCount else 1
    }
}
