/*
 * Each thread keeps one holder in threadLocal, with its queue and a frame callback that reposts
 * itself until no started animation remains.
 */
package app.ui

import android.view.Choreographer

/** The animations a [ChoreographerHolder] advances each frame. */
class AnimationQueue {
    @JvmField val items = ArrayList<SpringAnimationImpl>()
}

/** One thread's frame loop for [SpringAnimationImpl]s: while any is queued and started, each frame advances them. */
class ChoreographerHolder {
    /**
     * Choreographer.getInstance needs a Looper on the calling thread, and the lazy defers that
     * lookup until the choreographer is first used.
     */
    @JvmField val choreographer: kotlin.Lazy<Choreographer> = lazy { Choreographer.getInstance() }
    @JvmField val queue = AnimationQueue()
    @JvmField val frameCallback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Iterates a copy, so an animation that adds or removes entries during its own frame
            // does not break the loop.
            for (animation in ArrayList(queue.items)) animation.doFrame(frameTimeNanos)
            // Stopped animations leave the queue only after they have received their last frame.
            queue.items.removeAll { !it.started }
            if (queue.items.isNotEmpty()) {
                // Removing first keeps a single pending callback even when a new animation posted one too.
                choreographer.value.removeFrameCallback(this)
                choreographer.value.postFrameCallback(this)
            }
        }
    }

    companion object {
        @JvmField val threadLocal = ThreadLocal<ChoreographerHolder>()
    }
}
