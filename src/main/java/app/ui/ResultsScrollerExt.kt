/*
 * Adds a suspending scroll-to-top that continues only once the list's message queue has reached
 * the posted runnable.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Scrolls [recycler] to its first row, suspends until the list has laid out again, then runs
 * [shortcuts] so its rows go into the list at the top.
 */
suspend fun ResultsScroller.scrollViewAndFinish(recycler: RecyclerView, shortcuts: ShortcutsApplier) {
    scrollToTop(recycler)
    suspendCancellableCoroutine<Unit> { cont ->
        val action = Runnable { if (cont.isActive) cont.resume(Unit) }
        recycler.post(action)
        // Cancelling the wait unqueues the runnable, and the isActive check covers a run that
        // races with cancellation.
        cont.invokeOnCancellation { recycler.removeCallbacks(action) }
    }
    shortcuts.apply()
}
