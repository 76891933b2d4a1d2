/*
 * Contract only. dispatch suspends, so callers must be in a coroutine, and homeModule binds this
 * type to the ItemManager single.
 */
package app.ui

/**
 * The home grid's placed widgets (read under the store's own lock) and the way to change their
 * stored rows: [dispatch] runs [change] on one [ItemTransaction] and then reloads what [flags] name.
 */
interface HomeGridStore {
    val hotseatItems: List<ResizableWidget>

    suspend fun dispatch(flags: Int, change: Action)
}
