/*
 * Copies the home grid's hotseat items under the store's lock, then dispatches that copy to the
 * store with the restored widget ids.
 */
package app.ui

import dralalio.launcher.widget.AppWidgetsRestoredReceiver

class WidgetRestoreTask(
    private val receiver: AppWidgetsRestoredReceiver,
    private val widgetIds: IntArray,
    private val extraIds: IntArray
) {

    suspend fun run() {
        val home = receiver.gridInfo.value as HomeGridStore
        // Copy the items while holding the store's lock.
        val snapshot = synchronized(home) {
            ArrayList(home.hotseatItems)
        }
        // Dispatch runs after the lock is released, so it works on the copy and not on the live
        // list.
        home.dispatch(
            16,
            DialogContinuation(
                widgetIds,
                extraIds,
                receiver,
                snapshot,
                11
            )
        )
    }
}
