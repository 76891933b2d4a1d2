/*
 * Wraps a built-in style with its icon catalogue and app labels; findIcon returns null for every
 * component and size.
 */
package app.ui

import android.content.ComponentName
import android.graphics.drawable.Drawable

// A built-in (Anycons) style as a loaded pack. The style drawing is not written yet: no icon, so
// items keep their own.
class IconHolderPack(
    @JvmField val style: IconHolder,
    @JvmField val catalogue: CategorizedIconPack,
    @JvmField val appLabels: Map<String, String>,
) : LoadedPack() {
    override fun findIcon(component: ComponentName, size: Int): Drawable? = null
}
