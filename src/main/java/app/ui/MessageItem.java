/*
 * Immutable value built by MessageParser, one per bundle that has text; timestamp is the bundle's
 * "time" long, or 0 when that key is missing.
 */
package app.ui;

import androidx.core.app.Person;

// One message of a messaging-style notification: its sender (null for the user) and text.
public final class MessageItem {
    public final Person sender;
    public final CharSequence text;
    public final long timestamp;

    public MessageItem(Person sender, CharSequence text, long timestamp) {
        this.sender = sender;
        this.text = text;
        this.timestamp = timestamp;
    }
}
