/*
 * Hosts options panels in the given parent view and handles renaming from the panel header. The
 * panel callbacks add and remove the panel's root view. Rename shows an AlertDialog, and its OK
 * button launches the rename as a coroutine in the activity's scope. The rename uses a
 * WallpaperRenamer built from Koin services and the search command handler.
 */
package app.ui

import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.EditText
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Shows an item's options panel over home and takes its header taps: the panel is added to the
 * activity's content when bound and removed when it closes; the title renames the item (its own
 * label given back for an empty name, as WallpaperRenamer does).
 */
class OptionsPanelHost(
    private val activity: HomeActivity,
    private val parent: ViewGroup,
    private val defaultTitle: String
) : PanelCallbacks, AppOptionsListener {
    /**
     * One scope for the host's whole lifetime; rename coroutines launched in it end with the
     * activity's scope.
     */
    private val scope = ActivityScopeProvider.scopeOf(activity)

    override fun onPanelBound(panel: BasePanel) {
        // The parent check keeps a rebound panel from being added twice, which would throw because
        // a view can have only one parent.
        if (panel.root.parent == null) parent.addView(panel.root)
    }

    override fun onPanelDismissed(panel: BasePanel) {
        parent.removeView(panel.root)
    }

    // No icon editor stands in the files yet: the item keeps its icon.
    override fun onEditIcon(item: IconItem) {}

    override fun onRename(item: IconItem) {
        val field = EditText(activity).apply { setText(item.name) }
        val koin = GlobalContext.get()
        // The cast assumes the search command handler is a SecretCommandHandler; its shortcut is
        // also passed to the renamer.
        val commands = activity.allAppsSearch.commandHandler.value as SecretCommandHandler
        val renamer = WallpaperRenamer(item, koin.get<DialogHost>(), commands.shortcut, koin.get<Database>(), koin.get<CallbackMarker>(), scope, commands)
        // The field starts with the current name. The typed text is read only when OK is pressed,
        // and Cancel just closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.app_options_rename, item.name))
            .setView(field)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                scope.launch { WallpaperRenamer.renameWallpaper(renamer, field.text.toString(), defaultTitle) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
