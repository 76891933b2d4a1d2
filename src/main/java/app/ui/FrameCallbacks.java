/*
 * Runs a Runnable on the next display frame by posting it, wrapped in a frame callback, to the
 * current thread's Choreographer.
 */
package app.ui;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postOnNextFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(0, runnable));
    }
}
