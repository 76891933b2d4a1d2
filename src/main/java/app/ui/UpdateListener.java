/*
 * Listens to every animator of an AnimatorSet2. It sends the set's listener one start when the
 * first animator starts and one end after the last animator ends, then resets so the set can run
 * again.
 */
package app.ui;

import android.view.View;

/** Joins the animations of an AnimatorSet2: one start and one end for the whole set. */
public final class UpdateListener implements AnimationListener2 {
    public final AnimatorSet2 owner;
    /**
     * Keeps the later starts from the other animators from reaching the set's listener.
     */
    public boolean proxyStarted;
    /**
     * Counts the ends seen in the current run, against the number of animators.
     */
    public int proxyEndCount;

    public UpdateListener(AnimatorSet2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
        if (proxyStarted) {
            return;
        }
        proxyStarted = true;
        if (owner.listener != null) {
            // null is passed because the event stands for the whole set, not for one view.
            owner.listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        // Example: with 3 animators, the first two ends only count and the third triggers the
        // set's end.
        if (++proxyEndCount == owner.animators.size()) {
            if (owner.listener != null) {
                owner.listener.onAnimationEnd(null);
            }
            // The reset lets the next run start counting from zero and send its start again.
            proxyEndCount = 0;
            proxyStarted = false;
            owner.started = false;
        }
    }

    /**
     * Cancels are neither counted nor passed on.
     */
    @Override
    public void onAnimationCancel(View view) {
    }
}
