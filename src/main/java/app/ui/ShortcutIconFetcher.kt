/*
 * Builds a widget's shortcut icon, preferring a match from the current icon pack and otherwise the
 * widget's own icon, then passes it to the size manager's loader for the parent user.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable

// The icon services an item gets from its environment (see WidgetEnvironment).
private val IconItem.iconPackManager get() = focusable as IconPackManager
private val IconItem.iconSizeManager get() = flags as IconSizeManager
private val IconItem.iconOptions get() = extras as BooleanCallback

internal suspend fun ResizableWidget.fetchShortcutIcon(
    context: Context,
): Drawable? {
    val iconPack = iconPackManager.getCurrentIconPack()
    // With no current icon pack this call is skipped and the drawable stays null, so the fallback
    // branch runs.
    val iconDrawable = iconPack?.resolveIcon(
        this,
        { ResizableWidget.loadWidgetIcon(this@fetchShortcutIcon, context) },
        iconSizeManager.getMaxIconSize(),
    )
    // A pack match is passed with rounding off; only the fallback widget icon follows the options
    // flag.
    return if (iconDrawable != null) {
        iconSizeManager.getOrCreateIconPack().setIconPack(iconDrawable, parent.user, false)
    } else {
        iconSizeManager.getOrCreateIconPack().setIconPack(
            widget = ResizableWidget.loadWidgetIcon(this, context),
            userHandle = parent.user,
            rounded = iconOptions.isEnabled,
        )
    }
}
