/*
 * Applies a chosen wallpaper from the collection screen. It shows the activity's progress bar,
 * runs info.apply on the IO dispatcher, then hides the bar, then either finishes the activity or
 * reports an error. The top-level applyWallpaper builds a job and invokes it at once.
 */
package app.ui

import android.app.WallpaperManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplyWallpaperJob(
        private val activity: WallpaperCollectionActivity,
        private val info: WallpaperInfo,
        private val wallpaperId: Long,
        private val manager: WallpaperManager,
        private val target: Int?
) {
    suspend operator fun invoke() {
        activity.progressBar.show()

        // The Boolean from apply picks the outcome below: true closes the screen and false reports
        // an error.
        val applied = withContext(Dispatchers.IO) {
            info.apply(activity, wallpaperId, manager, target)
        }

        activity.progressBar.hide()

        if (applied) {
            activity.finish()
        } else {
            // Reporting is switched to the main dispatcher whatever dispatcher the caller is on,
            // and the error handler's value is cast to ErrorPresenter.
            withContext(Dispatchers.Main) { ErrorReporting.report(activity.errorHandler.value as ErrorPresenter, IllegalStateException("Wallpaper not found in cache")) }
        }
    }
}

/** Applies [info] through [manager] on the screens in [target], as [ApplyWallpaperJob] does. */
internal suspend fun applyWallpaper(
        activity: WallpaperCollectionActivity,
        info: WallpaperInfo,
        requestId: Long,
        manager: WallpaperManager,
        target: Int?
) = ApplyWallpaperJob(activity, info, requestId, manager, target)()
