/*
 * A click listener whose effect is chosen by kind. Only kind 10 is handled; any other kind throws
 * IllegalStateException on the first click rather than at construction.
 */
package app.ui

import android.view.View
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/** A button of the wallpaper collection screen, by kind: 10 (the small button) closes the opened wallpaper. */
class ActivityClickListener(private val kind: Int, private val activity: WallpaperCollectionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            10 -> activity.expandWallpaper()
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
