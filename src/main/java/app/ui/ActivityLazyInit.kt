/*
 * A factory lambda for the wallpaper collection screen's lazy fields. Each call builds or fetches
 * the helper for its kind, and an unknown kind throws when invoked.
 */
package app.ui

import android.app.WallpaperManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/** Makes the wallpaper collection screen's lazily created helpers, by kind. */
class ActivityLazyInit(private val activity: WallpaperCollectionActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The system wallpaper service the chosen wallpaper is applied through.
        1 -> WallpaperManager.getInstance(activity)
        // Waits for the network before a retry.
        8 -> ConnectionWatcher(activity)
        // Shows load errors to the user.
        9 -> ErrorPresenter(activity)
        else -> throw IllegalStateException("Unknown lazy value kind $kind")
    }
}
