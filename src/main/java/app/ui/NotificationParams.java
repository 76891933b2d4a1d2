/*
 * Immutable value compared by content. Null action and reply lists are replaced in the
 * constructor, so an absent list and an empty list compare equal.
 */
package app.ui;

import android.content.pm.ShortcutInfo;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Ranking details of a posted notification: channel id (tag), alert flags, sender ids, the
// system's suggested actions and reply choices and the conversation shortcut.
public final class NotificationParams {
    public final String tag;
    public final CharSequence title;
    public final CharSequence subText;
    public final boolean silent;
    public final boolean ignoreStyle;
    public final boolean allowPriority;
    public final int uid;
    public final Integer userId;
    public final List actions;
    public final List replyChoices;
    public final ShortcutInfo shortcutInfo;

    public NotificationParams(String tag, CharSequence title, CharSequence subText, boolean silent, boolean ignoreStyle,
                              boolean allowPriority, int uid, Integer userId, List actions, List replyChoices,
                              ShortcutInfo shortcutInfo) {
        this.tag = tag;
        this.title = title;
        this.subText = subText;
        this.silent = silent;
        this.ignoreStyle = ignoreStyle;
        this.allowPriority = allowPriority;
        this.uid = uid;
        this.userId = userId;
        this.actions = actions != null ? actions : Collections.emptyList();
        this.replyChoices = replyChoices != null ? replyChoices : Collections.emptyList();
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationParams)) {
            return false;
        }
        NotificationParams other = (NotificationParams) obj;
        // Primitive fields are compared first, so most mismatches return before the list and text
        // comparisons.
        return silent == other.silent && ignoreStyle == other.ignoreStyle && allowPriority == other.allowPriority
                && uid == other.uid && Objects.equals(userId, other.userId) && Objects.equals(tag, other.tag)
                && Objects.equals(title, other.title) && Objects.equals(subText, other.subText)
                && Objects.equals(actions, other.actions) && Objects.equals(replyChoices, other.replyChoices)
                && Objects.equals(shortcutInfo == null ? null : shortcutInfo.getId(), other.shortcutInfo == null ? null : other.shortcutInfo.getId());
    }

    @Override
    public int hashCode() {
        // The shortcut is left out of the hash, which stays consistent with equals: objects that
        // differ only in shortcut id share a hash, and that is allowed.
        return Objects.hash(tag, title, subText, silent, ignoreStyle, allowPriority, uid, userId, actions, replyChoices);
    }
}
