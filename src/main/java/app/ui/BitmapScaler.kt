/*
 * Turns the drawable held in a DrawableInfo into a bitmap, center-crops it to each aspect ratio in
 * sizes in list order, and wraps the result in a new BitmapDrawable. The new DrawableInfo keeps
 * the input's selected, width and name values. A BitmapDrawable whose config is in
 * ContextUtils2.bitmapConfigs is used as is; anything else is redrawn through Coil's DrawableUtils
 * using the request Options.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.EventListener
import coil.intercept.Interceptor
import coil.request.Options
import coil.target.ViewTarget
import coil.util.DrawableUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class BitmapScaler(
    private val context: Interceptor,
    private val drawable: DrawableInfo,
    private val request: Options,
    private val sizes: List<RatioSize>,
    private val name: EventListener,
    private val listener: ViewTarget<*>
) {

    suspend fun scale(coroutineScope: CoroutineScope): DrawableInfo {
        lateinit var bitmap: Bitmap
        this.drawable.drawable.let {
            if (it is BitmapDrawable) {
                val bmp = it.bitmap
                // A bitmap with no reported config is checked as if it were ARGB_8888.
                val bmpConfig = bmp.config ?: Bitmap.Config.ARGB_8888
                val isCompatible = ContextUtils2.bitmapConfigs.contains(bmpConfig)
                if (isCompatible) {
                    bitmap = bmp
                } else {
                    bitmap = DrawableUtils.convertToBitmap(
                        it,
                        request.config,
                        request.size,
                        request.scale,
                        request.allowInexactSize
                    )
                }
            } else {
                bitmap = DrawableUtils.convertToBitmap(
                    it,
                    request.config,
                    request.size,
                    request.scale,
                    request.allowInexactSize
                )
            }
        }
        // Center-crop the bitmap to each requested aspect ratio in turn
        sizes.indices.forEach {
            val resolvedSize = sizes[it]
            // Wider than the target ratio keeps the full height and trims both sides, e.g. 400x200
            // at ratio 1.0 gives a 200x200 crop starting at x 100.
            if (bitmap.width.toFloat() / bitmap.height.toFloat() > resolvedSize.ratio) {
                val newWidth = (bitmap.height * resolvedSize.ratio).toInt()
                val newHeight = bitmap.height
                val startX = (bitmap.width - newWidth) / 2
                val startY = (bitmap.height - newHeight) / 2
                // Each crop feeds the next ratio, and toInt truncates fractional widths.
                bitmap = Bitmap.createBitmap(bitmap, startX, startY, newWidth, newHeight)
            } else {
                val newWidth = bitmap.width
                // Otherwise the full width is kept and the top and bottom are trimmed, e.g.
                // 200x400 at ratio 1.0 gives a 200x200 crop starting at y 100.
                val newHeight = (bitmap.width / resolvedSize.ratio).toInt()
                val startX = (bitmap.width - newWidth) / 2
                val startY = (bitmap.height - newHeight) / 2
                bitmap = Bitmap.createBitmap(bitmap, startX, startY, newWidth, newHeight)
            }

            // Throws if the scope was cancelled, so work stops between crops.
            coroutineScope.coroutineContext.ensureActive()
        }
        // Resources are taken from the target's view.
        val res = listener.view.resources
        val drawable = BitmapDrawable(res, bitmap)
        return DrawableInfo(drawable, this.drawable.selected, this.drawable.width, this.drawable.name)
    }

}
