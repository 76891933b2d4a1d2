/*
 * Flips an icon like a card, suspending on each half-turn until its view animation ends.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Turns the icon edge-on, shows [face], and turns it back, each half taking [duration] ms. */
suspend fun rotateFace(icon: ImageView, duration: Long, face: Drawable) {
    turn(icon, 90f, duration)
    icon.setImageDrawable(face)
    // Starting the new face at -90 makes it keep turning the same way into view instead of
    // swinging back.
    icon.rotationX = -90f
    turn(icon, 0f, duration)
}

private suspend fun turn(icon: ImageView, to: Float, duration: Long) = suspendCancellableCoroutine { cont ->
    val animator = icon.animate().rotationX(to).setDuration(duration).setInterpolator(LinearInterpolator())
    cont.invokeOnCancellation { animator.cancel() }
    animator.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // A view shares one property animator across its animations, so the listener is
            // cleared before a later animation can call it.
            animator.setListener(null)
            // cancel() also ends the animation, so a continuation that is already cancelled must
            // not be resumed.
            if (cont.isActive) cont.resume(Unit)
        }
    })
    animator.start()
}
