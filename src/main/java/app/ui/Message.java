/*
 * Immutable toast request: context, text and duration are stored as given, and the duration is a
 * plain int like Toast's LENGTH_ constants.
 */
package app.ui;

import android.content.Context;

// A text to show the user as a toast (ToastHelper.show).
public final class Message {
    public final Context context;
    public final CharSequence text;
    public final int duration;

    public Message(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }
}
