/*
 * Produces the drawable for a shortcut or feed item, either a raw system or feed drawable or one
 * run through the icon pack loader. Feed items need a cached icon entry before their drawable is
 * loaded, and a null result means no icon could be produced.
 */
package app.ui

import android.content.res.Resources
import android.database.SQLException
import android.graphics.drawable.Drawable

import dralalio.launcher.util.SwitchCaseException

internal suspend fun IconContext.loadBitmapIcon(
    iconItem: IconItem,
    useThemedIcon: Boolean,
): Drawable? {
    // Fetched once before branching so both item kinds share the same loader and option flag.
    val iconLoader = iconSizeManager.getOrCreateIconPack()
    val iconOptionEnabled = iconOptions.isEnabled
    return when (iconItem) {
        is ShortcutItem -> {
            // A missing activity info returns null from the whole function, not just this branch.
            val launcherActivityInfo = launcherApps.getActivityInfo(iconItem.componentUserKey) ?: return null
            if (useThemedIcon) {
                val systemIconSize = iconSizeManager.getIconSize()
                // Any of these three exceptions from reading the system icon counts as no icon
                // instead of failing the load.
                try {
                    launcherActivityInfo.getIcon(systemIconSize)
                } catch (e: SecurityException) {
                    null
                } catch (e: Resources.NotFoundException) {
                    null
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
            } else {
                iconLoader
                    .loadIcon(
                        launcherActivityInfo = launcherActivityInfo,
                        iconPack = iconPackManager.getCurrentIconPack(),
                        fallbackToDefaultIcon = iconOptionEnabled,
                    )
                    ?.let(::IconItemBitmap)
            }
        }

        is VisibleFeedItem -> {
            // A database error is reported, then handled like an absent cache entry.
            val icon = try {
                cacheSource.getIcon(iconItem.key.id)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }
            if (icon == null) {
                null
            } else {
                val drawable = feedIconLoader.loadDrawable(iconItem, false)
                if (drawable == null) {
                    null
                } else if (useThemedIcon) {
                    drawable
                } else {
                    // Non-themed feed icons are rendered by the loader, combining the loaded
                    // drawable with the cached icon.
                    IconItemBitmap(
                        iconLoader.render(
                            drawable,
                            icon,
                            null,
                            iconPackManager.getCurrentIconPack(),
                            launcherApps,
                            iconOptionEnabled,
                        )
                    )
                }
            }
        }

        else -> throw SwitchCaseException(iconItem)
    }
}
