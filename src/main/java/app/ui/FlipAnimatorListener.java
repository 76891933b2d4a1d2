/*
 * Connects an animator to a suspended coroutine. When the animation ends, the FAB takes the stored
 * drawable and the coroutine waiting on the continuation carries on with Unit. Nothing else is
 * kept between calls.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.CancellableContinuation;

// At the end of the first half of a flip (edge-on), gives the FAB its drawable back and resumes the waiting coroutine.
public final class FlipAnimatorListener extends AnimatorListenerAdapter {
    public final CancellableContinuation continuation;
    public final FloatingActionButton fab;
    public final Drawable drawable;
    public final int kind;

    public FlipAnimatorListener(CancellableContinuation continuation, FloatingActionButton fab, Drawable drawable, int kind) {
        this.continuation = continuation;
        this.fab = fab;
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fab.setImageDrawable(drawable);
        // The check means an end callback that arrives after the waiting coroutine was cancelled
        // or already resumed still swaps the drawable, but does not resume it a second time.
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
