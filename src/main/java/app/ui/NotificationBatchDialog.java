/*
 * A DialogValue of type NOTIFICATION_BATCH whose content is built by prepare(): a snapshot of the
 * listener's active notifications, sorted by post time and grouped by package. count() sums the
 * group sizes, and prepared records that prepare() has run at least once.
 */
package app.ui;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dralalio.launcher.notification.NotificationListener;

// The batched notifications summary: the notifications the listener holds, grouped by app
// (newest first), gathered by prepare() before the dialog is shown.
public final class NotificationBatchDialog extends DialogValue {
    // Package name to its notifications, newest first; apps in the order of their newest one.
    public final Map<String, List<StatusBarNotification>> groups = new LinkedHashMap<>();
    public boolean prepared;

    public NotificationBatchDialog() {
        super(DialogType.NOTIFICATION_BATCH);
    }

    // Reads the active notifications; group summaries and ongoing ones are left out. Without
    // notification access the summary stays empty.
    public final void prepare() {
        // Clearing first makes each call a fresh snapshot, so calling prepare again never
        // duplicates entries.
        groups.clear();
        NotificationListener listener = NotificationListenerRegistry.getInstance();
        StatusBarNotification[] active = null;
        if (listener != null) {
            try {
                active = listener.getActiveNotifications();
            } catch (RuntimeException e) {
                // A failing call is reported and treated as no notifications; prepared is still
                // set below.
                ErrorReporter.report(e);
            }
        }
        if (active != null) {
            // Sorting before grouping gives both orders the groups map keeps. Sorting a clone
            // leaves the listener's array unchanged.
            StatusBarNotification[] sorted = active.clone();
            Arrays.sort(sorted, (a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
            for (StatusBarNotification sbn : sorted) {
                int flags = sbn.getNotification().flags;
                // Example: a package whose only notifications are a group summary and an ongoing
                // one gets no entry at all.
                if ((flags & Notification.FLAG_GROUP_SUMMARY) != 0 || (flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                    continue;
                }
                List<StatusBarNotification> list = groups.get(sbn.getPackageName());
                if (list == null) {
                    list = new ArrayList<>();
                    groups.put(sbn.getPackageName(), list);
                }
                list.add(sbn);
            }
        }
        prepared = true;
    }

    // Number of notifications in the summary.
    public final int count() {
        int n = 0;
        for (List<StatusBarNotification> list : groups.values()) {
            n += list.size();
        }
        return n;
    }
}
