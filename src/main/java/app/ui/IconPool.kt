/*
 * obtain suspends while capacity drawings are under way, draws through the action and returns a
 * new BitmapDrawable. withPermit frees the permit even when the action throws.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Draws generated icons into fresh bitmaps, at most capacity at a time (each bitmap is held while drawn). */
class IconPool(capacity: Int) {
    /**
     * Semaphore requires a capacity of at least 1.
     */
    private val permits = Semaphore(capacity)

    /** A size x size icon that the action draws on (it is given the IconBuilder). */
    suspend fun obtain(size: Int, action: Action): Drawable = permits.withPermit {
        val builder = IconBuilder(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888))
        action.invoke(builder)
        BitmapDrawable(null, builder.bitmap)
    }
}
