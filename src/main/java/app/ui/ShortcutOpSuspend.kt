package app.ui

import dralalio.launcher.shortcut.NougatShortcutOpException

/**
 * Runs the shortcut operation on a dispatcher and ends the item's session only when the operation
 * returns true.
 */
suspend fun shortcutOpSuspend(
    ctx: ShortcutOps,
    item: IconItem
) {
    val result = kotlinx.coroutines.withContext(
        DispatcherType.INSTANCE,
        shortcutOpBlock(ctx, item)
    ) as Boolean
    if (!result) return

    try {
        ctx.endSession(item as VisibleFeedItem)
    } catch (e: NougatShortcutOpException) {
        // A failure while ending the session is reported, not rethrown.
        ErrorReporter.report(e)
    }
}
