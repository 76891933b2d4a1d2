/*
 * Bridges ViewPropertyAnimator to coroutines; the listener is set before start, so the end is
 * never missed.
 */
package app.ui

import android.animation.Animator
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Starts the view animation and suspends until it ends; cancelling the caller cancels the animation. */
suspend fun ViewPropertyAnimator.awaitEnd() = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // The view's animator keeps its listener across later animations, so it is cleared
            // here.
            setListener(null)
            // Guards against resuming after the coroutine was cancelled or already resumed.
            if (cont.isActive) cont.resume(Unit)
        }
    })
    start()
}
