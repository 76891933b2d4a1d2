/*
 * Computes each frame of a gravity toss from elapsed time and passes it to the frame listeners,
 * then calls the end listeners once the toss lands or end() is called. doFrame does nothing until
 * started is set, and the first call after that fixes the start time, so the first frame is always
 * at t = 0.
 */
package app.ui

/** Told of every frame of a [SpringAnimationImpl]: its position and velocity. */
fun interface FrameListener {
    fun onFrame(animation: SpringAnimationImpl, value: Float, velocity: Float)
}

/**
 * A toss under gravity: starts at 0 with [startVelocity] (px/s, screen coordinates, so negative is up), is pulled
 * down by [resistance] (px/s²) and ends when it is back at 0. [durationScale] stretches time like the system's
 * animator duration scale. A [ChoreographerHolder] drives its frames while [started].
 */
class SpringAnimationImpl(
    @JvmField val startVelocity: Float,
    @JvmField val resistance: Float,
    @JvmField val durationScale: Float,
) {
    @JvmField val listeners = ArrayList<FrameListener>()
    @JvmField val endListeners = ArrayList<AnimationListener>()
    @JvmField var started = false
    private var startTimeNanos = -1L

    fun doFrame(frameTimeNanos: Long) {
        if (!started) return
        if (startTimeNanos < 0) startTimeNanos = frameTimeNanos
        val t = (frameTimeNanos - startTimeNanos) / 1_000_000_000f / durationScale
        val velocity = startVelocity + resistance * t
        // With startVelocity -1000 and resistance 2000, the position is -1000t + 1000t², which is
        // back at 0 when t reaches 1 s. The t > 0 check stops the first frame, where the position
        // is also 0, from counting as landed.
        val landed = t > 0f && startVelocity * t + resistance * t * t / 2f >= 0f
        val position = if (landed) 0f else startVelocity * t + resistance * t * t / 2f
        // Listeners are iterated over a copy, so a callback may add or remove listeners without
        // breaking the loop.
        for (listener in ArrayList(listeners)) {
            listener.onFrame(this, position, velocity)
            // A listener may end the toss early.
            if (!started) return
        }
        if (landed) end()
    }

    fun end() {
        if (!started) return
        // started is cleared before notifying, so an end listener that calls end again returns at
        // once and no listener is called twice.
        started = false
        for (listener in ArrayList(endListeners)) listener.onAnimationEnd()
    }
}
