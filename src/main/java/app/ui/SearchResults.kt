/*
 * showResults wraps the counter and matches in a SearchResultsState and pushes that state together
 * with the item. The state itself only carries those two values.
 */
package app.ui

// The state the screen of an item's folder matches opens with: the matches (each visible folder
// with its items) and the counter the rows are numbered with.
class SearchResultsState(@JvmField val counter: IndexCounter, @JvmField val matches: List<SearchMatch>) : ScreenState

// Shows the folders that matched an item as a screen pushed for the item.
fun ScreenStackController.showResults(counter: IndexCounter, item: IconItem, matches: List<SearchMatch>) {
    pushScreen(SearchResultsState(counter, matches), item)
}
