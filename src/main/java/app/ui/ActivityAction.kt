/*
 * Runs a wallpaper screen action chosen by kind. Only kind 21 is known; any other kind throws when
 * run.
 */
package app.ui

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/** An action on the wallpaper collection screen, by kind: 21 closes the opened wallpaper (back press). */
class ActivityAction(private val kind: Int, private val activity: WallpaperCollectionActivity) : Runnable {
    override fun run() {
        when (kind) {
            21 -> activity.expandWallpaper()
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
    }
}
