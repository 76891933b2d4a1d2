/*
 * Holds the selected item and its container as one pair in a state flow. select replaces the pair,
 * clear sets it to null, and waiters compare both parts with equals.
 */
package app.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Reports which item is selected, and in which action container; waiters resume when their item is selected. */
class SelectionController {
    val selection = MutableStateFlow<Pair<Any?, Any?>?>(null)

    fun select(item: Any?, actionContainer: Any?) {
        selection.value = item to actionContainer
    }

    fun clear() {
        selection.value = null
    }

    /** Suspends until [item] is selected in [actionContainer]. */
    suspend fun awaitSelection(item: Any?, actionContainer: Any?) {
        // A state flow hands a new collector its current value first, so a waiter whose pair is
        // already selected returns at once.
        selection.first { it != null && it.first == item && it.second == actionContainer }
    }
}
