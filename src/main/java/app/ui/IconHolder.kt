/*
 * Subclasses name the style through typeName; cache is a ConcurrentHashMap, so several icon loads
 * may write colours at the same time.
 */
package app.ui

import java.util.concurrent.ConcurrentHashMap

// A built-in (Anycons) icon style; its pack name is "~nld." + typeName. cache keeps the colour
// taken from each app's own icon, by key (see IconLoadCoroutine).
abstract class IconHolder {
    abstract val typeName: String

    @JvmField
    val cache: MutableMap<String, Int> = ConcurrentHashMap()

    companion object
}
