package app.ui

import android.content.pm.LauncherApps

// What item icons are loaded with: the icon sizes, the icon options (round icons), the launcher
// apps service, the icon pack manager, the icons stored for feed items and the feed icon loader.
class IconContext(
    @JvmField val iconSizeManager: IconSizeManager,
    @JvmField val iconOptions: BooleanCallback,
    @JvmField val launcherApps: LauncherApps,
    @JvmField val iconPackManager: IconPackManager,
    @JvmField val cacheSource: FeedIconCache,
    @JvmField val feedIconLoader: FeedIconLoader,
)
