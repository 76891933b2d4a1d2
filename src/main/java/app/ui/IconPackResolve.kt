/*
 * resolveIcon runs on the IO dispatcher, because reading the appfilter and the pack's resources
 * blocks.
 */
package app.ui

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// An item's icon from an icon pack: the pack's drawable for the item's component (its own, the app's
// launcher activity, or the widget's provider); else the base icon themed with the pack's
// back/mask/front when the pack has backs; else null. The appfilter is read once per source.
suspend fun IconPackSource.resolveIcon(item: IconItem, baseIcon: () -> Drawable?, size: Int): Drawable? =
    withContext(Dispatchers.IO) {
        // The loaded pack is kept on the source's volatile field, so later calls skip the read.
        val pack = loaded ?: AppUtils.loadIconPack(item.context, this@resolveIcon).also { loaded = it }
        val packageName = item.parent.packageName
        // Absent components are dropped, and the rest are tried in this order, stopping at the
        // first icon found.
        val components = listOfNotNull(
            item.parent.componentName,
            item.context.packageManager.getLaunchIntentForPackage(packageName)?.component,
            (item as? ResizableWidget)?.host?.component,
        )
        components.firstNotNullOfOrNull { pack.packIcon(it) }
            ?: if (pack.composer.canCompose()) {
                // baseIcon is called only on this path, keyed by the first component, or by the
                // package name when there is none.
                pack.composer.compose(baseIcon(), size, components.firstOrNull()?.flattenToString() ?: packageName)
            } else {
                null
            }
    }
