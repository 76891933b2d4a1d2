/*
 * Builds a search match for each visible workspace item and shows all matches in a results dialog.
 * Items are copied from the item manager and filtered on isVisible. An item is kept only if
 * ActivityLauncher finds a feed for it and the result store returns a result loaded on the IO
 * dispatcher. The dialog gets the matches in item order.
 */
package app.ui

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a result for every visible item off the calling thread,
 * then hands the collected matches to the dialog manager.
 */
class SearchCollector(
    private val activity: CoroutineScope,
    private val items: CreditsScreenState,
    @JvmField val adapter: ConfigHolder,
    private val screenLauncher: ScreenLauncher,
    private val resultStore: ResultStore,
    private val config: SearchConfig,
    private val screenStack: ScreenStackController,
    @JvmField val dialogManager: CoroutineContextHolder
) {
    suspend fun collectMatches(query: IconItem) {
        val idx = IndexCounter()

        val feeds = ((items as ItemManager).copyWorkspaceItems() as ArrayList<VisibleFeedItem>)
            .filter { it.isVisible }

        val matches = mutableListOf<SearchMatch>()

        feeds.forEach { v ->
            val feed = ActivityLauncher.findFeed(adapter, v) ?: return@forEach
            // Items run one at a time, so each IO load finishes before the next item's feed lookup
            // starts.
            val results = withContext(Dispatchers.IO) {
                resultStore.resultFor(v)
            } ?: return@forEach

            val renderedItems = CollectionUtils.buildList(feed, results)
            matches += SearchMatch(v, feed, renderedItems)
        }

        (dialogManager as DialogManagerImpl).showDialog {
            screenStack.showResults(idx, query, matches)
        }

    }
}
