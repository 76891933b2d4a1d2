package app.ui

import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.shortcut.ShortcutCreationException

/**
 * Pins the shortcut of [activity]'s request: the system keeps it pinned for the launcher, which
 * reads it back through ShortcutsRepository. A missing, stale or refused request throws
 * ShortcutCreationException.
 */
suspend fun addPinnedShortcut(activity: AddItemActivity) {
    val request = activity.pinItemRequest
    request.shortcutInfo ?: throw ShortcutCreationException(2, "Shortcut not found", null)
    if (!request.isValid) {
        throw ShortcutCreationException(3, "Pin request no longer valid", null)
    }
    val accepted = try {
        request.accept()
    } catch (e: IllegalStateException) {
        throw ShortcutCreationException(3, null, e)
    }
    if (!accepted) {
        throw ShortcutCreationException(3, "Pin request refused", null)
    }
}
