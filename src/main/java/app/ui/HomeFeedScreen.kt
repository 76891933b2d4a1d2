/*
 * computeValue builds the home list. Under the widgets list's lock it copies only the feed lists
 * of kind 1, then releases the lock before flattening their items. The result is one spacer of the
 * host's topSpacing height, followed by each item wrapped in an ItemEntry and registered through
 * the EntrySource.
 */
package app.ui

/**
 * The home list screen that the screen stack returns to (ScreenStackController's pending screen): a spacer, then
 * the items of the home feeds (feed kind 1, whose changes ScreenStackController hands to [replace]).
 */
internal class HomeFeedScreen(payload: Payload) : HomeScreen(payload, ItemKey("HOME", null, null, null), IntArray(0), false, null) {

    override fun computeValue(scope: ResultListener2): Any {
        val holder = manager as AppWidgetHolder
        val items = synchronized(holder.widgets) { holder.widgets.filter { it is FeedList && it.kind == 1 } }
            .flatMap { (it as FeedList).items }
        return listOf(FixedHeightItem((host as AppPreferences).topSpacing)) +
            items.map { (dataSource as EntrySource).add(ItemEntry(item = it)) }
    }
}
