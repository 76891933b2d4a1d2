/*
 * Implementations return null when they have nothing for the component at that size.
 */
package app.ui

import android.content.ComponentName
import android.graphics.drawable.Drawable

// A loaded icon pack (IconPackManager keeps the last two): the icon it has for a component, if any.
abstract class LoadedPack {
    abstract fun findIcon(component: ComponentName, size: Int): Drawable?
}
