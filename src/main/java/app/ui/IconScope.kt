/*
 * Bundles the services that feed icons are loaded with. createSpec renders one icon into a bitmap
 * spec at the maximum icon size, optionally tinted.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R

/**
 * What feed-item icons are loaded with (see ShortcutIconLoader): the app context, the app-shortcut
 * repository (a ShortcutRepository), the icon sizes (an IconSizeManager), the stored internal
 * shortcuts (an InternalShortcutStore) and the resolver of their icons.
 */
class IconScope(
    @JvmField val context: Context,
    @JvmField val shortcutSource: Any,
    @JvmField val iconSizeManager: Any,
    @JvmField val lookup: Any,
    @JvmField val iconResolver: ShortcutIconResolver,
) {
    companion object {
        /**
         * The icon of [source] (a feed item's key or a stored shortcut) drawn at the largest icon
         * size, in the theme's colour when [tint]; null when there is no icon.
         */
        @JvmStatic
        fun createSpec(scope: IconScope, source: Any, icon: Drawable?, tint: Boolean): IconSpec? {
            if (icon == null) return null
            // iconSizeManager is typed Any, so this cast fails when it holds anything other than
            // an IconSizeManager.
            val size = (scope.iconSizeManager as IconSizeManager).getMaxIconSize()
            val drawable = if (tint) {
                // mutate keeps the filter off the drawable's shared state. SRC_IN keeps each
                // pixel's alpha and replaces its colour with the theme's primary colour.
                icon.mutate().apply {
                    colorFilter = PorterDuffColorFilter(
                        ContextUtils.getThemeColor(scope.context, R.attr.primaryColor, null, 0),
                        PorterDuff.Mode.SRC_IN,
                    )
                }
            } else icon
            // toBitmap throws IllegalArgumentException, for example for a size of 0 or less. The
            // error is reported together with the source and turned into null instead of being
            // rethrown.
            return try {
                IconSpec(drawable.toBitmap(size, size))
            } catch (e: IllegalArgumentException) {
                ErrorReporter.report(IllegalStateException("Icon of $source cannot be drawn", e))
                null
            }
        }
    }
}
