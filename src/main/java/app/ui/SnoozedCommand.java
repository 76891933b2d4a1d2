/*
 * A secret command that gathers the listener's snoozed notifications into one "package: key" line
 * each and shows them under a title. copy rebuilds it with a new completion.
 */
package app.ui;

// Shows the notifications that are snoozed, from the notification listener.
public final class SnoozedCommand extends SecretCommand {
    public SnoozedCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The registry gives null when no listener instance is running; this is reported as text
        // instead of throwing.
        dralalio.launcher.notification.NotificationListener listener = NotificationListenerRegistry.getInstance();
        String text;
        if (listener == null) {
            // The listener only runs while notification access is granted.
            text = "Notification access not granted";
        } else {
            StringBuilder builder = new StringBuilder();
            android.service.notification.StatusBarNotification[] snoozed = listener.getSnoozedNotifications();
            // A null array is treated the same as having no snoozed notifications.
            if (snoozed != null) {
                for (android.service.notification.StatusBarNotification sbn : snoozed) {
                    builder.append(sbn.getPackageName()).append(": ").append(sbn.getKey()).append('\n');
                }
            }
            // An empty builder yields "none". Otherwise the trailing newline is trimmed, so two
            // entries show as exactly two lines.
            text = builder.length() == 0 ? "none" : builder.toString().trim();
        }
        showText("Snoozed notifications", text);
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new SnoozedCommand(handler, completion);
    }
}
