/*
 * Builds an IconItem for a feed from an id, a style and callbacks, copying the style's text and
 * flags at construction. flags is a bit set, and each is- and has- getter tests one bit of it. The
 * item always reports itself as persistable, and subclasses supply loadItems.
 */
package app.ui;

import android.content.Context;

// An icon item that stands for a feed (its items come from loadItems); flags say how it shows.
public abstract class VisibleFeedItem extends IconItem {
    /**
     * Flags combine by OR: 6 is visible and expanded, and 40 is editable and removable.
     */
    public static final int FLAG_VISIBLE = 2;
    public static final int FLAG_EXPANDED = 4;
    public static final int FLAG_EDITABLE = 8;
    public static final int FLAG_OVERFLOW = 16;
    public static final int FLAG_REMOVABLE = 32;

    public final FeedItemCallbacks callbacks;
    public final String text;
    public final int flags;

    public VisibleFeedItem(WidgetEnvironment environment, FeedItemId itemId, FeedItemStyle style, FeedItemCallbacks callbacks) {
        // The short form uses defaults: a sort item built from the style's label with null as its
        // second value, WidgetDefaults.DEFAULT and level 0.
        this(environment, itemId, style, new SortableItem(style.label, null), WidgetDefaults.DEFAULT, 0, callbacks);
    }

    // A stored item keeps its own sort label, section and usage.
    public VisibleFeedItem(WidgetEnvironment environment, FeedItemId itemId, FeedItemStyle style, SortableItem owner, WidgetDefaults payload, int level, FeedItemCallbacks callbacks) {
        // The parent and key of itemId and the style's label go to IconItem; text and flags are
        // copied here, so later changes to style are not seen.
        super(itemId.parent, itemId.key, style.label, owner, payload, level, environment);
        this.callbacks = callbacks;
        this.text = style.text;
        this.flags = style.flags;
    }

    // Loads the feed's items; the result goes to listener.
    public abstract Object loadItems(Context context, ResultListener2 listener);

    // Feed items draw the icon kept in the icon cache (see ItemIconLoader), so there is none to create here.
    @Override
    public Object createDrawable(Context context, kotlin.coroutines.Continuation<? super android.graphics.drawable.Drawable> completion) {
        return null;
    }

    @Override
    public boolean isVisible() {
        return (flags & FLAG_VISIBLE) != 0;
    }

    @Override
    public boolean isPersistable() {
        return true;
    }

    public boolean isExpanded() {
        return (flags & FLAG_EXPANDED) != 0;
    }

    public boolean isEditable() {
        return (flags & FLAG_EDITABLE) != 0;
    }

    public boolean hasOverflow() {
        return (flags & FLAG_OVERFLOW) != 0;
    }

    public boolean isRemovable() {
        return (flags & FLAG_REMOVABLE) != 0;
    }
}
