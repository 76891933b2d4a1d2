/*
 * Tracks cancellation itself because Android calls onAnimationEnd after onAnimationCancel too.
 * endAction runs only on an end that had no cancel before it.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Runs an action when a view's animation has finished (not when it was cancelled).
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final Runnable endAction;
    /**
     * This flag is never reset, so after one cancel this listener stays silent for good.
     */
    public boolean cancelled;

    public AnimatorListener(View view, Runnable endAction) {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            endAction.run();
        }
    }
}
