/*
 * Finds the Favorites feed in the widget holder's shared list and returns a copy of its items.
 */
package app.ui

// The starred items the apps panel lists: those of the Favorites feed (static feed code 4) in the
// feed's order; none while no such feed is registered with the feed holder.
internal fun AppsPanelController.loadItems(): List<IconItem> {
    val holder = manager as AppWidgetHolder
    // Only the search holds the lock on holder.widgets; toList then makes the returned copy.
    val favorites = synchronized(holder.widgets) {
        holder.widgets.firstOrNull { it is FeedList && it.code == 4 && it.kind == 0 } as FeedList?
    } ?: return emptyList()
    return favorites.items.toList()
}
