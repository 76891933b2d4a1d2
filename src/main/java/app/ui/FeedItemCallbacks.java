/*
 * Receives the changed VisibleFeedItem itself, so one listener can serve many items.
 */
package app.ui;

// Told when a feed item's content changes.
public interface FeedItemCallbacks {
    void onItemsChanged(VisibleFeedItem item);
}
