/*
 * Splits a shortcut operation into blocking work and session ending. shortcutOpBlock wraps run in
 * a suspend lambda that captures ctx and item and returns run's Boolean.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

// A shortcut operation on an item: run does the blocking work (true when the item's session must
// then be ended), endSession closes that session.
interface ShortcutOps {
    fun run(item: IconItem): Boolean

    fun endSession(item: VisibleFeedItem)
}

// The blocking step of shortcutOpSuspend, run on the background dispatcher.
fun shortcutOpBlock(ctx: ShortcutOps, item: IconItem): suspend CoroutineScope.() -> Boolean = { ctx.run(item) }
