/*
 * Holds the immutable data for one menu item: texts, icons, a timestamp, two lists and a click
 * callback, plus its own ChannelFlow.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemData {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final List messages;
    public final Drawable icon;
    public final Drawable banner;
    public final String contentDescription;
    public final List actionItems;
    public final ChannelFlow stateSet;
    public final long createdAt;
    public final ItemClickListener replyAction;

    public MenuItemData(long createdAt, CharSequence title, CharSequence subtitle, List options,
                        Drawable icon, IconSpec banner, String id, ArrayList entries, ItemClickListener callback) {
        this.createdAt = createdAt;
        this.title = title;
        this.subtitle = subtitle;
        this.messages = options;
        this.icon = icon;
        // The IconSpec argument is stored in a Drawable field, so IconSpec must be a Drawable
        // subtype.
        this.banner = banner;
        this.contentDescription = id;
        this.actionItems = entries;
        this.replyAction = callback;
        // The flow does not come from the arguments; each instance builds its own, starting in
        // LoadMode.DEFAULT.
        this.stateSet = new ChannelFlow(LoadMode.DEFAULT);
    }
}
