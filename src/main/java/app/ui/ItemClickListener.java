/*
 * Plain value holder: every field is final and set once in the constructor, and nothing here sends
 * a reply or checks that the intent and remote input belong to the action. The choices list is
 * kept as given, without a copy or a size check.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

// A notification's reply action: the action item that takes free-form input, its intent and remote input, and up to three reply choices.
public final class ItemClickListener {
    public final Object owner;
    public final ActionItem item;
    public final Notification.Action action;
    public final PendingIntent actionIntent;
    public final RemoteInput remoteInput;
    public final List choices;

    public ItemClickListener(Object owner, ActionItem item, Notification.Action action,
                             PendingIntent actionIntent, RemoteInput remoteInput, List choices) {
        this.owner = owner;
        this.item = item;
        this.action = action;
        this.actionIntent = actionIntent;
        this.remoteInput = remoteInput;
        this.choices = choices;
    }
}
