/*
 * Holds the services that item icons are loaded with. The constructor fixes four of them;
 * cacheSource and feedIconLoader are lateinit and must be set before they are first read, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package app.ui

import android.content.pm.LauncherApps

// What item icons are loaded with: the icon sizes, the icon options (round icons), the launcher
// apps service, the icon pack manager, the icons stored for feed items and the feed icon loader.
// No file implements the last two, and home's app items (ShortcutItem) load without them: they are
// set by whoever has them.
class IconContext(
    @JvmField val iconSizeManager: IconSizeManager,
    @JvmField val iconOptions: BooleanCallback,
    @JvmField val launcherApps: LauncherApps,
    @JvmField val iconPackManager: IconPackManager,
) {
    lateinit var cacheSource: FeedIconCache
    lateinit var feedIconLoader: FeedIconLoader
}
