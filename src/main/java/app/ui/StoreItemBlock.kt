/*
 * Supplies a suspending loader for a manager's items, and a block that prunes a ResultStore
 * afterwards. In that block, retainAll on the key set removes entries from results itself, and
 * items must be a List or the cast fails.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Every item of the manager (apps, widgets and stored items), read off the main thread; the
// suspending form of ItemManager.loadAllAsync(continuation) for Kotlin callers.
suspend fun ItemManager.loadAllAsync(): List<IconItem> = withContext(Dispatchers.IO) {
    // Keeps only the IconItem values and copies them into a new ArrayList that the caller may
    // modify.
    ArrayList<IconItem>(getAllItemsById().values.filterIsInstance<IconItem>())
}

// Coroutine block run once the store has loaded the manager's items: results kept for items that
// are gone are dropped.
fun storeItemBlock(store: ResultStore, items: Any): (Any?, Any?) -> Any? = { _, _ ->
    val current = (items as List<*>).toSet()
    store.results.keys.retainAll(current)
    Unit
}
