/*
 * Waits for the add-item dialog and, only on a positive result, adds the item and handles the pin
 * request.
 */
package app.ui

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.shortcut.AddItemActivity

suspend fun addItemDialogSuspend(
    activity: AddItemActivity
) {
    val initialState = AddItemActivity.INITIAL_STATE
    val result = (activity.dialogHost as DialogManagerImpl).awaitResult(
        ActivityType.ADD_ITEM,
        SwitchCallback(17, activity)
    )
    if (result == DialogResult.POSITIVE) {
        val dialogHost = activity.dialogHost
        val initialState = AddItemActivity.INITIAL_STATE
        CoroutineLauncher.addItem(dialogHost, ItemFlags.DEFAULT)
        AddItemActivity.handlePinRequest(activity)
    }
    // This runs for every result, so a negative or dismissed dialog also closes the activity.
    activity.finish()
}
