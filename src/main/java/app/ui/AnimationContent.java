/*
 * Invoked with a dialog and its inflated view, it finds the LottieAnimationView by id and loads
 * animationRes. It then sets view bounds, repeat count and playback from the constructor's values
 * and returns the unit result.
 */
package app.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.R;

// Content binder of an animation dialog: sets the Lottie animation, loops it and plays it when asked.
public final class AnimationContent extends FunctionBase implements SuspendFunction {
    public final int animationRes;
    public final AnimationFit fit;
    public final boolean autoPlay;
    public final boolean loop;

    public AnimationContent(int animationRes, AnimationFit fit, boolean autoPlay, boolean loop) {
        // The 2 matches the two arguments that invoke takes.
        super(2);
        this.animationRes = animationRes;
        this.fit = fit;
        this.autoPlay = autoPlay;
        this.loop = loop;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        LottieAnimationView animation = (LottieAnimationView) ((View) view).findViewById(R.id.animation_view);
        animation.setAnimation(animationRes);
        if (fit == AnimationFit.DEFAULT) {
            animation.setAdjustViewBounds(true);
        }
        // A repeat count of -1 repeats without end; 0 plays the animation once.
        animation.setRepeatCount(loop ? -1 : 0);
        // With autoPlay off, the animation stays still until something else plays it.
        if (autoPlay) {
            animation.playAnimation();
        }
        return UnitResult.UNIT;
    }
}
