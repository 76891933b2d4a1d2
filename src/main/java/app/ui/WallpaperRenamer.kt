/*
 * Holds what a wallpaper rename needs and starts loading details in its scope as soon as it is
 * constructed. renameWallpaper turns the new title into a custom title, using null to clear it,
 * and applies it through ApplyUserTitle with the repository's stores. It then notifies the marker
 * with "details_rename".
 */
package app.ui

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WallpaperRenamer(
        val item: IconItem,
        val dialogs: DialogHost,
        val shortcut: ShortcutSource,
        val database: Database,
        val marker: CallbackMarker,
        val scope: CoroutineScope,
        val repository: SecretCommandHandler
) {
    init {
        scope.launch { loadDetails(this@WallpaperRenamer) }
    }

    companion object {
        @JvmStatic
        suspend fun renameWallpaper(
                run: WallpaperRenamer,
                newTitle: String,
                defaultTitle: String
        ) {
            // An unchanged title returns before any write or notification.
            if (newTitle == run.item.name) {
                return
            }

            // A blank title, or one equal to the default, clears the custom title instead of
            // storing it.
            val customTitle = when {
                newTitle.isBlank() -> null // Reset custom title.

                newTitle == defaultTitle -> null // Reset custom title.
                else -> newTitle
            }

            val repository = run.repository
            perform(ApplyUserTitle(
                    run.item, customTitle,
                    repository.store, repository.prefs, repository.shortcut,
                    repository.icons, repository.labels, repository.notifier))
            run.marker.notifyChange("details_rename")
        }
    }
}
