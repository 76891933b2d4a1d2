/*
 * The constructor reorders its two arguments into the superclass's (delegate, mode) order, and
 * prepare exposes initCancellability.
 */
package app.ui;

import kotlinx.coroutines.CancellableContinuationImpl;

// kotlinx.coroutines' CancellableContinuationImpl under the name the files use: (resume mode, delegate).
public class AnimationContinuation extends CancellableContinuationImpl<Object> {
    public AnimationContinuation(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    // Makes the continuation cancellable with its caller's job (before suspending).
    public final void prepare() {
        // Call this once after construction and before the coroutine suspends on the continuation.
        initCancellability();
    }
}
