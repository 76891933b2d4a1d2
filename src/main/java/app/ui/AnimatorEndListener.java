/*
 * Holds the animator and the continuation together, so the end callback can both detach itself and
 * resume the suspended caller with Unit.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlinx.coroutines.CancellableContinuation;

// Resumes a waiting coroutine when the animator ends (kind 1), and stops listening.
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Animator animator;
    public final CancellableContinuation continuation;
    public final int kind;

    public AnimatorEndListener(Animator animator, CancellableContinuation continuation, int kind) {
        this.animator = animator;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching first means a later run of the same animator cannot resume this continuation
        // again.
        animator.removeListener(this);
        // A continuation that was already cancelled or resumed is no longer active, and resuming
        // it a second time would throw.
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
