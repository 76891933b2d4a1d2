/*
 * Wraps one view in a WeakReference and drives that view's ViewPropertyAnimator. Cancelling,
 * setting the start delay and setting the listener all go through view.animate(), and each does
 * nothing once the view has been garbage collected.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/** One view's property animation, holding the view weakly. */
public final class AnimationHolder {
    public final WeakReference<View> viewRef;

    public AnimationHolder(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /**
     * The delay affects only animations started after this call.
     */
    public final void setStartDelay(long delay) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
    }

    public final void setUpdateListener(AnimationListener2 listener) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        if (listener == null) {
            // A null listener clears the listener set earlier.
            view.animate().setListener(null);
            return;
        }
        // The adapter passes on the view rather than the Animator, so listeners see which view
        // moved.
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
    }
}
