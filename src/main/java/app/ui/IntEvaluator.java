/*
 * Produces an integer for a keyframe at a given fraction. The theme presenter may supply a value
 * first; otherwise the keyframe's start and end values are interpolated, with the fraction bounded
 * by 0 and 1.
 */
package app.ui;

public final class IntEvaluator extends KeyframeValueAnimation {
    public final int evaluateInt(Keyframe keyframe, float fraction) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ThemePresenter themePresenter = this.themePresenter;
            if (themePresenter != null) {
                Integer resolvedValue = (Integer) themePresenter.resolveInt(
                        keyframe.startFrame,
                        keyframe.endFrame,
                        (Integer)keyframe.startValue,
                        (Integer)keyframe.endValue,
                        fraction,
                        this.getTarget(),
                        this.viewTarget
                );

                // A null from the presenter means no override, so the default interpolation below
                // is used.
                if (resolvedValue != null) {
                    return resolvedValue;
                }
            }

            float t = MathUtils2.clamp(fraction, 0.0f, 1.0f);
            return ContextUtils.lerp(t, (Integer)keyframe.startValue, (Integer)keyframe.endValue);
        } else {
            // Both keyframe values are required; either being null throws.
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float fraction) {
        return evaluateInt(keyframe, fraction);
    }
}
