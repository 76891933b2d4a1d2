/*
 * An extension property finds the media FeedList in an AppWidgetHolder, or creates and registers
 * it on first use. A private updater passes that list's changes on to the holder's listeners that
 * are FeedUpdaters.
 */
package app.ui

// The static "Media" feed (code 1) placed in the holder: the apps the nearby-devices music section
// lists. It is made and placed on first use; its changes go to the holder's listeners that are
// feed updaters.
val AppWidgetHolder.devices: FeedList
    get() = synchronized(widgets) {
        // Holding the widgets lock makes the lookup and the add one step, so two threads cannot
        // both create a list. A match needs code 1 and kind 0.
        widgets.firstOrNull { it is FeedList && it.code == 1 && it.kind == 0 } as FeedList?
            ?: FeedList(MediaFeedUpdater(this), 1, 0, ArrayList<IconItem>(), null).also { widgets.add(it) }
    }

private class MediaFeedUpdater(private val holder: AppWidgetHolder) : FeedUpdater {
    override fun onFeedChanged(
        feed: FeedList,
        oldItems: List<FeedList>,
        newItems: List<FeedList>,
        added: Collection<FeedList>,
        removed: Collection<FeedList>,
        forced: Boolean,
        unchanged: Boolean,
    ) {
        // Loops over a copy, so a listener may add or remove listeners during the call; listeners
        // that are not FeedUpdater are skipped.
        for (listener in ArrayList(holder.listeners)) {
            (listener as? FeedUpdater)?.onFeedChanged(feed, oldItems, newItems, added, removed, forced, unchanged)
        }
    }
}
