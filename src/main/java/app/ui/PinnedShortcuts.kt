/*
 * Pins a shortcut offered through the add-item activity and makes it a home item. The steps run in
 * a fixed order: check the request, accept it, then build the wrapper, insert the row and load it.
 */
package app.ui

import dralalio.launcher.savesystem.Database
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.shortcut.ShortcutCreationException

/**
 * Pins the shortcut of [activity]'s request: the system keeps it pinned for the launcher, which
 * stores it in its Shortcut table and loads it back as the item home shows. A missing, stale or
 * refused request, or a row that can't be read back, throws ShortcutCreationException.
 */
suspend fun addPinnedShortcut(activity: AddItemActivity) {
    val request = activity.pinItemRequest
    // Code 2 marks a request with no shortcut; code 3 marks one that is stale, refused or fails on
    // accept.
    val info = request.shortcutInfo ?: throw ShortcutCreationException(2, "Shortcut not found", null)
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
    // Dependencies are looked up from the activity's scope only after the system has accepted the
    // pin.
    val scope = AppGlobals.scope(activity)
    val shortcut = ShortcutInfoWrapper(scope.get(null, AppCoroutineScope::class, null) as AppCoroutineScope,
        scope.get(null, ShortcutSource::class, null) as ShortcutSource, info)
    val database = scope.get(null, ShortcutDatabase::class, null) as ShortcutDatabase
    (database.dao as ShortcutDaoImpl).insertPinned(ShortcutEntityFactory(scope.get(null, Database::class, null) as Database).create(shortcut))
    ShortcutLoader(database, shortcut, null).invokeSuspend(Unit)
}
