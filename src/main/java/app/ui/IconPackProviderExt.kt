/*
 * setIconPack renders any drawable into a fresh square bitmap of the provider's maxIconSize.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle

// Makes the launcher's icon from a raw one at the provider's size: drawn into a square of
// maxIconSize (clipped to a circle when rounded), and badged when it belongs to another user profile.
internal fun IconPackProvider.setIconPack(widget: Drawable, userHandle: Any?, rounded: Boolean): Drawable {
    // Only an IconPack2 provider works here; any other provider throws ClassCastException.
    val pack = this as IconPack2
    val size = pack.maxIconSize
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    if (rounded) {
        // For example, size 96 gives a circle centred at 48,48 with radius 48, touching every
        // edge.
        val radius = size / 2f
        canvas.clipPath(Path().apply { addCircle(radius, radius, radius, Path.Direction.CW) })
    }
    // The drawable may be shared, so its bounds are restored after drawing.
    val oldBounds = widget.copyBounds()
    widget.setBounds(0, 0, size, size)
    widget.draw(canvas)
    widget.bounds = oldBounds
    val icon: Drawable = BitmapDrawable(pack.context.resources, bitmap)
    // A null argument, a non-UserHandle argument or the current user gives the unbadged icon.
    return if (userHandle is UserHandle && userHandle != Process.myUserHandle()) {
        pack.context.packageManager.getUserBadgedIcon(icon, userHandle)
    } else {
        icon
    }
}
