/*
 * A group starts with its first message and takes that message's sender; the list is public and
 * mutable, so further messages are added from outside.
 */
package app.ui;

import androidx.core.app.Person;

import java.util.ArrayList;

// Consecutive messages of one sender.
public final class MessageGroup {
    public final Person sender;
    public final ArrayList messages = new ArrayList();

    public MessageGroup(MessageItem first) {
        this.sender = first.sender;
        this.messages.add(first);
    }
}
