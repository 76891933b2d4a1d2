/*
 * Prepares the notification batch dialog, then has the activity's dialog manager show it as
 * DialogType.NOTIFICATION_BATCH.
 */
package app.ui

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.notification.batching.BatchedNotificationsActivity

internal suspend fun BatchedNotificationsActivity.notificationBatchCoroutine(dialog: NotificationBatchDialog) {
    dialog.prepare()
    (getDialogManager() as DialogManagerImpl).showNotificationBatchDialog(dialog, DialogType.NOTIFICATION_BATCH)
}
