/*
 * An LruCache with two entries; a cache miss builds the source from the package's resources.
 */
package app.ui

import android.content.pm.PackageManager
import android.util.LruCache

// The installed icon pack apps by package name, with their resources: a source is made on first
// request (none when the package is not installed), and at most two are kept.
class IconPackCache(private val manager: IconPackManager) : LruCache<String, IconPackSource>(2) {
    /**
     * LruCache calls create on a miss. A null return caches nothing, so a later get for an
     * uninstalled package tries again.
     */
    override fun create(key: String): IconPackSource? = try {
        IconPackSource(key, manager.context.packageManager.getResourcesForApplication(key))
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
