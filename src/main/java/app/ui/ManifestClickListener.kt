package app.ui

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest
import dralalio.launcher.theming.wallpapers.WallpaperServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A button of the wallpaper collection screen that needs the loaded manifest, by kind: 13 (the large button)
 * applies the opened wallpaper as the system wallpaper and closes the screen.
 */
class ManifestClickListener(
    private val activity: WallpaperCollectionActivity,
    private val kind: Int,
    private val manifest: WallpaperCollectionManifest,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            13 -> {
                val info = activity.selectedWallpaper ?: return
                activity.lifecycleScope.launch { applyWallpaper(info.fileName) }
            }
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }

    private suspend fun applyWallpaper(fileName: String) {
        activity.progressBar.show()
        // Same keys as the opened preview, so an image that finished loading is not downloaded again.
        val key = fileName + "|" + manifest.timestamp
        val request = ImageRequest.Builder(activity)
            .data(WallpaperServer.fileUrl(activity, fileName))
            .memoryCacheKey(key)
            .diskCacheKey(key)
            .allowHardware(false)
            .build()
        val result = Coil.imageLoader(activity).execute(request)
        val bitmap = ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
        if (bitmap == null) {
            activity.progressBar.hide()
            val error = (result as? ErrorResult)?.throwable ?: IllegalStateException("Wallpaper $fileName has no bitmap")
            ErrorReporting.report(activity.errorHandler.value as ErrorPresenter, error)
            return
        }
        val applied = withContext(AppDispatchers.background) {
            runCatching { (activity.valueProvider.value as WallpaperManager).setBitmap(bitmap) }
        }
        activity.progressBar.hide()
        applied.onSuccess { activity.finish() }
            .onFailure { ErrorReporting.report(activity.errorHandler.value as ErrorPresenter, it) }
    }
}
