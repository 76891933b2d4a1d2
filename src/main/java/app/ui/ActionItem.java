/*
 * An immutable value for one action chip, built from a notification action.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

// One action chip of a notification card: the notification action, its title, icon and intent.
public final class ActionItem {
    public final Notification.Action action;
    public final CharSequence title;
    public final Drawable icon;
    /**
     * May be null; ActionHandlerImpl.runAction then sends nothing and returns false.
     */
    public final PendingIntent intent;

    public ActionItem(Notification.Action action, CharSequence title, Drawable icon, PendingIntent intent) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }
}
