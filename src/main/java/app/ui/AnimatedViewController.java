/*
 * Animates scale on both axes and alpha together over 200 ms, always from the view's current
 * values. A new animation first cancels the one still running, so an interrupted show or hide
 * carries on smoothly from where it stopped.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

// Shows and hides its view by animating scale and alpha together.
public class AnimatedViewController extends ViewController {
    public static final long DURATION = 200L;
    public AnimatorSet running;

    public AnimatedViewController(View view) {
        super(view);
    }

    public final void show() {
        view.setVisibility(View.VISIBLE);
        // The view is made visible first, so the fade in is seen from its first frame.
        animate(view.getScaleX(), 1f, view.getAlpha(), 1f, null);
    }

    public final void hide() {
        // The view goes to 0.8 scale and full transparency, and is made INVISIBLE (still taking
        // space) only if the hide runs to its end.
        animate(view.getScaleX(), 0.8f, view.getAlpha(), 0f, () -> view.setVisibility(View.INVISIBLE));
    }

    private void animate(float fromScale, float toScale, float fromAlpha, float toAlpha, Runnable end) {
        if (running != null) {
            running.cancel();
        }
        ValueAnimator scale = ValueAnimator.ofFloat(fromScale, toScale);
        scale.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            view.setScaleX(value);
            view.setScaleY(value);
        });
        ValueAnimator alpha = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        alpha.addUpdateListener(animation -> view.setAlpha((Float) animation.getAnimatedValue()));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scale, alpha);
        set.setDuration(DURATION);
        if (end != null) {
            set.addListener(new android.animation.AnimatorListenerAdapter() {
                // Cancelling an AnimatorSet also reports its end. This flag keeps a hide
                // interrupted by show within the 200 ms from making the view invisible afterwards.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (!cancelled) {
                        end.run();
                    }
                }
            });
        }
        // The set is kept so the next call can cancel it.
        running = set;
        set.start();
    }
}
