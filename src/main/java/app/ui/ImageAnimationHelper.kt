/*
 * A Runnable that runs once the enlarge animation ends; its kind is fixed at construction and
 * checked only when it runs.
 */
package app.ui

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Runs when a wallpaper of the collection has grown to full screen (kind 0): its buttons come up and the
 * system bars get light icons over the image.
 */
class ImageAnimationHelper(private val activity: WallpaperCollectionActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 fails here with IllegalStateException before the activity is
        // touched.
        check(kind == 0) { "Unknown animation end kind $kind" }
        activity.largeFab.show()
        activity.smallFab.show()
        // Passing false turns light bars off, so the status and navigation bar icons are drawn
        // light over the image.
        activity.windowInsets.impl.setLightStatusBars(false)
        activity.windowInsets.impl.setLightNavigationBars(false)
    }
}
