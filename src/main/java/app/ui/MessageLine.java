/*
 * The constructor stores its arguments as given, with no checks or copies, and the final fields
 * cannot change afterwards.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// One sender's line in a conversation card: avatar, sender name and the joined messages.
public final class MessageLine {
    public final Drawable icon;
    public final CharSequence header;
    public final CharSequence content;

    public MessageLine(Drawable icon, CharSequence header, CharSequence content) {
        this.icon = icon;
        this.header = header;
        this.content = content;
    }
}
