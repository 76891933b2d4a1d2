/*
 * Covers setting a collection wallpaper. SelectWallpaper fills the dialog sheet that asks for the
 * target screens, dialogHost looks up the dialog manager that shows it, and apply sets the chosen
 * image. apply finds the image through cachedBitmap under the fileName|timestamp key, so it
 * succeeds only once the full image has been loaded.
 */
package app.ui

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import coil.Coil
import coil.memory.MemoryCache
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo

/**
 * The single-choice dialog that asks where a wallpaper is set: it fills a sheet with its title and a row per
 * label; its result is the tapped row's WallpaperManager flags (home screen, lock screen or both) as a one-item list.
 */
object SelectWallpaper : Action {
    @JvmField val title: Int = R.string.wallpapers_set_title
    @JvmField val labels: IntArray = intArrayOf(
        R.string.wallpapers_target_home,
        R.string.wallpapers_target_lock,
        R.string.wallpapers_target_both,
    )
    /**
     * Index-aligned with labels: row i shows labels[i] and yields values[i], so the last row gives
     * FLAG_SYSTEM and FLAG_LOCK combined.
     */
    @JvmField val values: IntArray = intArrayOf(
        WallpaperManager.FLAG_SYSTEM,
        WallpaperManager.FLAG_LOCK,
        WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK,
    )

    override fun invoke(p1: Any?): Any {
        // The dialog must pass its sheet builder; any other argument throws ClassCastException.
        val sheet = p1 as BottomSheetBuilder
        sheet.setTitle(sheet.getText(title))
        // One radio row per label, with the matching flag as its value; labels and values must
        // have the same length, or values[i] throws.
        for (i in labels.indices) CoroutineLauncher.addRadioItem(sheet, values[i], sheet.getText(labels[i]), null, null, null, false, false, null, 220)
        return Unit
    }
}

/** The app's dialog manager, which shows dialogs for this screen and hands back their results. */
internal fun WallpaperCollectionActivity.dialogHost(): Any =
    AppGlobals.scope(this).get(null, DialogManagerImpl::class, null)

/**
 * Sets this wallpaper, as loaded into the image cache under the collection's [timestamp], on the
 * screens in [target] (WallpaperManager flags; null is the home screen through the plain call).
 * Returns false when the image is in neither the memory nor the disk cache.
 */
internal fun WallpaperInfo.apply(
    activity: WallpaperCollectionActivity,
    timestamp: Long,
    manager: WallpaperManager,
    target: Int?,
): Boolean {
    // Key example: fileName a.jpg with timestamp 1700 gives a.jpg|1700. A missing image ends the
    // call with false before the manager is touched.
    val bitmap = cachedBitmap(activity, fileName + "|" + timestamp) ?: return false
    // The flag-taking setBitmap exists from API 24, so on older releases a chosen target is
    // ignored and the plain call is used.
    if (target != null && Build.VERSION.SDK_INT >= 24) {
        // Passes no crop hint and allowBackup true; target is the flag mask chosen in
        // SelectWallpaper.
        manager.setBitmap(bitmap, null, true, target)
    } else {
        manager.setBitmap(bitmap)
    }
    return true
}

/**
 * The image stored under [key] by the shared image loader: the downloaded file from its disk cache (full
 * size), else the decoded bitmap from its memory cache.
 */
private fun cachedBitmap(activity: WallpaperCollectionActivity, key: String): Bitmap? {
    // The app-wide image loader, whose caches hold what the collection screen loaded.
    val loader = Coil.imageLoader(activity)
    // The disk copy is tried first because it is the full-size download. use closes the snapshot
    // even on the early return, and a file that fails to decode falls through to memory.
    loader.diskCache?.openSnapshot(key)?.use { snapshot ->
        BitmapFactory.decodeFile(snapshot.data.toFile().path)?.let { return it }
    }
    // Null when the key is in neither cache or the loader has no memory cache.
    return loader.memoryCache?.get(MemoryCache.Key(key))?.bitmap
}
