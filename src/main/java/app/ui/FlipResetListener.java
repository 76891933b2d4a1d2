/*
 * Connects the closing animation to a suspended coroutine: its end resumes the continuation with
 * Unit, and nothing else changes.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlinx.coroutines.CancellableContinuation;

// Resumes the waiting coroutine when the last half of a flip ends.
public final class FlipResetListener extends AnimatorListenerAdapter {
    public final CancellableContinuation continuation;
    public final int kind;

    public FlipResetListener(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The continuation is resumed only while it is still active, so a late end after
        // cancellation does nothing.
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
