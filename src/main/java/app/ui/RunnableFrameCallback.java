/*
 * Adapts a Runnable to a Choreographer frame callback. Every kind reaches the default branch and
 * runs it, and the frame time is not passed on.
 */
package app.ui;

import android.view.Choreographer;

/** Frame callback; kind 0 runs the runnable on the frame. */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public RunnableFrameCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            default:
                runnable.run();
        }
    }
}
