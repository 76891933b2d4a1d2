package app.ui

import android.app.AlertDialog
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.shortcut.AddItemActivity

/** The app's dialog manager, which shows the add-item dialog and hands back its result. */
val AddItemActivity.dialogHost: Any
    get() = AppGlobals.scope(this).get(null, DialogManagerImpl::class, null)

/** Shows the add-item dialog the dialog manager holds as an alert whose buttons hand the result back to it. */
fun AddItemActivity.showAddItemDialogs() {
    val dialogs = dialogHost as DialogManagerImpl
    dialogs.liveData.observe(this) { state ->
        val build = (state as? DialogState)?.takeIf { it.owner == ActivityType.ADD_ITEM }?.dialog as? SwitchCallback ?: return@observe
        val dialog = SettingsState(null, this, null).also { build.invoke(it) }
        AlertDialog.Builder(this).setTitle(dialog.title).setMessage(dialog.message)
            .setPositiveButton(dialog.positiveButtonText) { _, _ -> dialogs.deliverResult(DialogResult.POSITIVE) }
            .setNegativeButton(dialog.negativeButtonText) { _, _ -> dialogs.dismissDialog(null) }
            .setOnCancelListener { dialogs.dismissDialog(null) }.show()
    }
}
