/*
 * Drives a view from one ValueAnimator, chosen by mode: mode 0 applies the animated Float as a
 * uniform scale on both axes, and any other mode applies it as alpha.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedViewController owner;

    public ScaleAlphaListener(AnimatedViewController receiver, int mode) {
        this.mode = mode;
        this.owner = receiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ViewController owner = this.owner;
        switch (mode) {
            case 0:
                // The animator must produce Float values; any other type fails this cast.
                float scale = (Float) valueAnimator.getAnimatedValue();
                View view = owner.view;
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
            default:
                float alpha = (Float) valueAnimator.getAnimatedValue();
                owner.view.setAlpha(alpha);
                break;
        }
    }
}
