/*
 * Groups view animations held by AnimationHolder items so they start and cancel together. start
 * applies the shared start delay, interpolator and update listener to each holder before starting
 * its view's animator. The started flag makes a second start, or a cancel before any start, do
 * nothing.
 */
package app.ui;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorSet2 {
    public final UpdateListener updateListener;
    public long startDelay;
    public AnimationListener2 listener;
    public final ArrayList<AnimationHolder> animators;
    public boolean started;
    public Interpolator interpolator;

    public AnimatorSet2() {
        // -1 marks the delay as unset; start copies any value of zero or more, so an explicit 0
        // still overrides a holder's own delay.
        this.startDelay = -1L;
        this.updateListener = new UpdateListener(this);
        this.animators = new ArrayList<AnimationHolder>();
    }

    public final void cancel() {
        if (!this.started) {
            return;
        }

        for (AnimationHolder holder : this.animators) {
            holder.cancel();
        }

        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }

        for (AnimationHolder holder : this.animators) {
            if (this.startDelay >= 0L) {
                holder.setStartDelay(this.startDelay);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                android.view.View view = (View) holder.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            if (this.listener != null) {
                holder.setUpdateListener(this.updateListener);
            }

            // A holder whose view reference returns null is skipped without stopping the rest of
            // the set.
            android.view.View view = (View) holder.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        this.started = true;
    }
}
