/*
 * One static lookup scans the listener's active notifications for those that share the child's
 * group key, package and user. It returns a new NotificationItem for the summary only when no
 * other child of that group is still active. It returns null when another child remains, the child
 * has no group, or nothing is active.
 */
package app.ui;

import android.service.notification.StatusBarNotification;

import dralalio.launcher.notification.NotificationListener;

// Finds, for a grouped child notification, its group summary when that child is the group's last
// one (so dismissing the child also clears the then empty group).
public final class NotificationGroups {
    private NotificationGroups() {
    }

    public static NotificationItem findSummary(NotificationListener listener, Object child) {
        NotificationItem item = (NotificationItem) child;
        String group = item.getGroup();
        if (group == null) {
            return null;
        }
        StatusBarNotification[] active = listener.getActiveNotifications();
        if (active == null) {
            return null;
        }
        StatusBarNotification summary = null;
        for (StatusBarNotification sbn : active) {
            // All three must match, because the same group key in another app or another profile
            // is a different group.
            if (!group.equals(sbn.getNotification().getGroup()) || !item.getPackageName().equals(sbn.getPackageName())
                    || !item.statusBarNotification.getUser().equals(sbn.getUser())) {
                continue;
            }
            if ((sbn.getNotification().flags & android.app.Notification.FLAG_GROUP_SUMMARY) != 0) {
                // The child itself matches by key and is skipped, so it never counts as a
                // remaining child.
                summary = sbn;
            } else if (!sbn.getKey().equals(item.getKey())) {
                // another child remains, so the summary stays
                return null;
            }
        }
        return summary == null ? null : new NotificationItem(item.context, summary, item.params, EmptyItems.INSTANCE, false);
    }
}
