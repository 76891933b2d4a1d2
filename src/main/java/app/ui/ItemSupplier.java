/*
 * A no-argument Kotlin function object whose kind picks one of two results for a NotificationItem.
 * Kind 1 returns the reply action from the item's data. Any other kind builds a NotificationText
 * from the notification's extras and its when time.
 */
package app.ui;

import android.app.Notification;
import android.os.Bundle;
import android.text.format.DateUtils;

// Lazy initializers of a NotificationItem: kind 0 builds its texts, kind 1 finds its reply action.
public final class ItemSupplier extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final NotificationItem item;
    public final int kind;

    public ItemSupplier(NotificationItem item, int kind) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1, not just 0, falls through to building the texts.
        if (kind == 1) {
            return item.getItemData().replyAction;
        }
        Bundle extras = item.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        CharSequence bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        // If the big text is null or empty, the body falls back to the plain text, so the body is
        // null only when both are missing.
        if (bigText == null || bigText.length() == 0) {
            bigText = text;
        }
        TextProvider subtitle = null;
        // The value is copied into a final local so the anonymous TextProvider can capture it.
        final long when = item.notification.when;
        // the age is shown only when the notification asks to show its time
        if (when != 0 && extras.getBoolean(Notification.EXTRA_SHOW_WHEN)) {
            subtitle = new TextProvider() {
                @Override
                public CharSequence getText() {
                    // The age is recomputed on every getText call against the current clock, so it
                    // grows as time passes; MINUTE_IN_MILLIS makes minutes the smallest unit
                    // shown.
                    return DateUtils.getRelativeTimeSpanString(when, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
                }
            };
        }
        // The title is the text line and the body the big text, as bindItem shows them under the
        // app's name (the body once, not twice).
        return new NotificationText(title != null ? title.toString() : null, title, bigText, subtitle);
    }
}
