/*
 * Keeps the one dialog on screen in an observable value and pairs it with at most one suspended
 * coroutine waiting for its result. Every change to the value releases that waiter: show and
 * dismissDialog give it null, and deliverResult gives it the result. awaitResult and select build
 * on show and register their waiter only after showing, because show itself releases the previous
 * one.
 */
package dralalio.launcher.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.ActivityType
import app.ui.CoroutineContextHolder
import app.ui.DialogHost
import app.ui.DialogManager
import app.ui.DialogState
import app.ui.DialogValue
import app.ui.MutableValue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Keeps the dialog shown over the launcher (at most one); observers follow it through liveData. */
class DialogManagerImpl(val context: Context, val host: Any?, val searchIndex: Any?, val drawerController: Any?) :
    DialogHost, CoroutineContextHolder, DialogManager {

    /**
     * For callers that have only a Context; the other collaborators stay null.
     */
    constructor(context: Context) : this(context, null, null, null)

    /** The state of the dialog showing now (the dialog and the screen or kind that owns it), or null. */
    val liveData = MutableValue(null)

    /** The same holder as [liveData], for callers that show DialogValue objects in it. */
    @JvmField val valueHolder: MutableValue = liveData

    /** Header shown above the dialogs: text, icon and the action run when it is tapped. */
    @JvmField var headerText: CharSequence? = null
    @JvmField var headerIcon: Any? = null
    @JvmField var headerAction: Any? = null

    /** Waiter of the dialog showing now, if it was shown for a result. */
    private var pending: CancellableContinuation<Any?>? = null

    /** The dialog showing now, or null. */
    fun currentDialog(): Any? = (liveData.value as DialogState?)?.dialog

    fun getCurrentDialog(): DialogState? = liveData.value as DialogState?

    /** Shows a dialog in place of the current one (whose waiter, if any, gets no result). */
    fun showDialog(dialog: Any) = show(dialog, null)

    override fun show(dialog: Any) = show(dialog, null)

    fun show(dialog: Any, owner: Any?) {
        // Releases the replaced dialog's waiter first, so a coroutine suspended in awaitResult
        // doesn't hang once its dialog is gone.
        finishPending(null)
        // Every shown dialog is a DialogValue (the dismissal of the first commit's helpers takes it as one).
        liveData.value = if (dialog is DialogValue) dialog else object : DialogValue(owner) {}.also { it.dialog = dialog }
    }

    fun showNotificationBatchDialog(dialog: Any, type: Any?) = show(dialog, type)

    /** Closes the dialog if it is still the one showing; a waiter gets no result (null). */
    fun dismissDialog(dialog: Any?) {
        val state = liveData.value as DialogState? ?: return
        // null closes whatever is shown. Otherwise the match is by identity with the wrapped
        // dialog or the DialogValue itself, so a late dismiss from a dialog that was already
        // replaced leaves the newer one alone.
        if (dialog == null || state.dialog === dialog || state === dialog) {
            liveData.value = null
            finishPending(null)
        }
    }

    /** Called by the dialog showing now with its result: closes it and resumes the waiter. */
    fun deliverResult(result: Any?) {
        liveData.value = null
        finishPending(result)
    }

    /** Shows the dialog built by [builder] for an activity of [type] and suspends until it gives a result (null when dismissed). */
    suspend fun awaitResult(type: ActivityType?, builder: Any): Any? = suspendCancellableCoroutine { cont ->
        show(builder, type)
        // Set after show, because show calls finishPending and would otherwise resume this very
        // continuation with null.
        pending = cont
        // pending is cleared before dismissDialog so that its finishPending doesn't touch the
        // cancelled continuation; the identity check skips a dialog that was already replaced.
        cont.invokeOnCancellation { if (pending === cont) { pending = null; dismissDialog(builder) } }
    }

    /** Shows the selection dialog built by [builder] and suspends until the chosen values come back; a dismissal cancels the caller. */
    suspend fun select(builder: Any): List<Int> {
        // A dismissal gives null, which fails the cast and becomes a CancellationException, as
        // does any result that isn't a List.
        val result = awaitResult(null, builder)
        @Suppress("UNCHECKED_CAST")
        return result as? List<Int> ?: throw kotlinx.coroutines.CancellationException("Selection dismissed")
    }

    private fun finishPending(result: Any?) {
        val cont = pending ?: return
        pending = null
        // Skips a continuation that is no longer active, meaning already cancelled or completed.
        if (cont.isActive) cont.resume(result)
    }
}
