/*
 * The fields are fixed in the constructor. lines is a raw List whose element type is not checked,
 * and it is kept by reference, so later changes to the caller's list show through.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.util.List;

// A messaging-style notification as shown: avatar, conversation title, plain text (single sender)
// or per-sender lines.
public final class MessagingInfo {
    public final Drawable drawable;
    public final CharSequence conversationTitle;
    public final CharSequence text;
    public final List lines;

    public MessagingInfo(Drawable drawable, CharSequence conversationTitle, CharSequence text, List lines) {
        this.drawable = drawable;
        this.conversationTitle = conversationTitle;
        this.text = text;
        this.lines = lines;
    }
}
