/*
 * Groups static wrappers around platform builder and manager calls, each applying one fixed
 * setting. They clear the shortcut id, badge icon and settings text, zero the timeout and group
 * alert behavior, look up a named channel, and set strict-mode and job constraints.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.pm.LauncherApps;
import android.os.StrictMode;
import android.widget.VideoView;

public abstract class NotificationApi {
    public static Notification.Builder setShortcutIdNone(Notification.Builder builder) {
        // Passing null leaves the notification with no shortcut id.
        return builder.setShortcutId(null);
    }

    public static Notification.Builder setBadgeIconNone(Notification.Builder builder) {
        // Badge icon type 0 is the platform's no-badge value, so no badge icon is shown.
        return builder.setBadgeIconType(0);
    }

    public static NotificationChannel getMorningModeChannel(NotificationManager notificationManager) {
        // Looks up the channel registered under the fixed id morning-mode; the manager returns
        // null when no such channel exists.
        return notificationManager.getNotificationChannel("morning-mode");
    }

    public static void enableContentUriDetection(StrictMode.VmPolicy.Builder builder) {
        // Adds detection of content URIs shared without a permission grant to the VM policy being
        // built; the builder is changed in place.
        builder.detectContentUriWithoutPermission();
    }

    public static void castPinItemRequest(Object obj) {
        LauncherApps.PinItemRequest request = (LauncherApps.PinItemRequest) obj;
    }

    public static void clearAudioFocus(VideoView videoView) {
        // Focus type 0 means playback requests no audio focus, so other audio is left alone.
        videoView.setAudioFocusRequest(0);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setGroupAlertBehaviorZero(Notification.Builder builder) {
        // Behavior 0 lets every notification in the group alert.
        builder.setGroupAlertBehavior(0);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static Notification.Builder setTimeoutAfterZero(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    public static Notification.Builder setSettingsTextNone(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }
}
