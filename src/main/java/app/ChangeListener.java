/*
 * Callback for item replacement; both the old and the new item are passed.
 */
package app;

import app.ui.FeedList;
import app.ui.IconItem;

// Told that an item of a feed was replaced by another.
public interface ChangeListener {
    void onChange(FeedList feed, IconItem oldItem, IconItem newItem);
}
