/*
 * Handles a click according to the kind the listener was built with. Only kind 13 is handled; any
 * other kind is accepted at construction but throws IllegalStateException when clicked.
 */
package app.ui

import android.app.WallpaperManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest

/**
 * A button of the wallpaper collection screen that needs the loaded manifest, by kind: 13 (the large button)
 * asks where the opened wallpaper goes and applies it (ApplyWallpaperJob), which closes the screen.
 */
class ManifestClickListener(
    private val activity: WallpaperCollectionActivity,
    private val kind: Int,
    private val manifest: WallpaperCollectionManifest,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            13 -> {
                // With no wallpaper selected, the click does nothing.
                val info = activity.selectedWallpaper ?: return
                // Passes the manifest's timestamp along. valueProvider.value is cast to
                // WallpaperManager, so any other value there fails with ClassCastException.
                activity.lifecycleScope.loadWallpapers(activity, info, manifest.timestamp, activity.valueProvider.value as WallpaperManager)
            }
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
