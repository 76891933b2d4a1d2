/*
 * Update listener that recolours a BackgroundTintView on each animation frame and redraws it. Mode
 * 0 animates the colour and keeps the current alpha byte, while other modes animate the alpha
 * applied to the current colour.
 */
package app.ui;

import android.animation.ValueAnimator;

import dralalio.launcher.theming.BackgroundTintView;

public final class TintAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final BackgroundTintView tintView;

    public TintAnimationListener(BackgroundTintView tintView, int mode) {
        this.mode = mode;
        this.tintView = tintView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                Object obj = animator.getAnimatedValue();
                // The animated value must be an Integer. The current alpha is taken from the top
                // byte, so a colour of 0x80FF0000 gives 128.
                int blended = ColorBlender.blend(((Integer) obj).intValue(), (tintView.currentColor >> 24) & 255);
                this.tintView.currentColor = blended;
                // invalidate makes the view redraw with the new colour.
                this.tintView.invalidate();
                return;
            default:
                Object animatedValue = animator.getAnimatedValue();
                // Passes the current colour together with the animated value as the second
                // argument, so only that input changes between frames.
                int blendedAlpha = ColorBlender.blend(tintView.currentColor, ((Integer) animatedValue).intValue());
                this.tintView.currentColor = blendedAlpha;
                this.tintView.invalidate();
                return;
        }
    }
}
