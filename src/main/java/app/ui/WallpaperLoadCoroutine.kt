/*
 * Launches a coroutine that, when the wallpaper collection flag is on, asks the user for a
 * wallpaper selection and then applies the wallpaper on the IO dispatcher, passing the chosen id
 * or null.
 */
package app.ui

import android.app.WallpaperManager
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CoroutineScope.loadWallpapers(
    activity: WallpaperCollectionActivity,
    info: WallpaperInfo,
    requestId: Long,
    wallpaperManager: WallpaperManager
) = launch {
    val selectWallpaperId = if (FeatureFlags.wallpaperCollection) {
        // Closing the question unanswered gives no result: an empty selection.
        val wallpaperIds =
            (activity.dialogHost() as DialogManagerImpl).awaitResult(null, SelectWallpaper) as? Collection<Int> ?: emptyList()
        if (wallpaperIds.isEmpty()) {
            // Nothing was selected.
            activity.largeFab.show()
            activity.smallFab.show()
            return@launch
        }
        // With several ids only the first is used; for example [7, 3] passes 7.
        wallpaperIds.first()
    } else {
        null
    }
    // Reached only after a non-empty selection or with the flag off.
    withContext(Dispatchers.IO) {
        applyWallpaper(
            activity,
            info,
            requestId,
            wallpaperManager,
            selectWallpaperId
        )
    }
}
