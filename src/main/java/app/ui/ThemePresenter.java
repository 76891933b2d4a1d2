/*
 * Wraps a LottieValueCallback<Integer> and feeds its getValueInternal the keyframe's frames,
 * values and progress values, returning the callback's answer untyped.
 */
package app.ui;

import com.airbnb.lottie.value.LottieValueCallback;

// Lottie's value callback for an animated integer: given a keyframe's frames, values and progress,
// it may answer a value of its own (null: keep the interpolated one).
public final class ThemePresenter {
    public final LottieValueCallback<Integer> callback;

    public ThemePresenter(LottieValueCallback<Integer> callback) {
        this.callback = callback;
    }

    public Object resolveInt(float startFrame, Float endFrame, Integer startValue, Integer endValue,
                             float keyframeProgress, float linearProgress, float overallProgress) {
        // A null endFrame, as for a keyframe with no end, is passed as Float.MAX_VALUE because
        // getValueInternal takes a primitive float.
        return callback.getValueInternal(startFrame, endFrame == null ? Float.MAX_VALUE : endFrame,
                startValue, endValue, keyframeProgress, linearProgress, overallProgress);
    }
}
