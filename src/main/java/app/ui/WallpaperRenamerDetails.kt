/*
 * Loads the renamer item's drawable with that item's own context.
 */
package app.ui

// Loads what the renamer's details show of its item: the item's icon, cached on the item.
suspend fun loadDetails(renamer: WallpaperRenamer) {
    renamer.item.loadDrawable(renamer.item.context)
}
