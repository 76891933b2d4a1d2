/*
 * Returns at once when the animation is not running. Otherwise it suspends until an end listener
 * fires, whether the animation finished or was cancelled.
 */
package app.ui

import androidx.dynamicanimation.animation.DynamicAnimation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the running spring or fling ends; cancelling the caller cancels the animation. */
suspend fun awaitAnimation(animation: DynamicAnimation<*>) {
    if (!animation.isRunning) return
    suspendCancellableCoroutine { cont ->
        val listener = object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(a: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                // The listener removes itself, so it fires only once.
                animation.removeEndListener(this)
                // isActive stops a resume after the coroutine has already been cancelled.
                if (cont.isActive) cont.resume(Unit)
            }
        }
        animation.addEndListener(listener)
        // When the caller is cancelled, the listener is removed first, so the cancel that follows
        // cannot resume the coroutine.
        cont.invokeOnCancellation {
            animation.removeEndListener(listener)
            animation.cancel()
        }
    }
}
