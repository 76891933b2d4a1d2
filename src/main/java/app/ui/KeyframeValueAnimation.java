/*
 * Base for keyframe-animated values; getTarget derives the in-keyframe fraction that subclasses
 * interpolate at.
 */
package app.ui;

// Base of an animated value over keyframes (Lottie's keyframe animation): the overall progress
// (viewTarget), the keyframes, an optional value callback, and the value at a keyframe's progress.
public abstract class KeyframeValueAnimation {
    public Cursor2 keyframes;
    public ThemePresenter themePresenter;
    public float viewTarget;

    // Linear progress within the current keyframe, 0 to 1.
    public float getTarget() {
        Keyframe keyframe = keyframes == null ? null : keyframes.getKeyframe();
        if (keyframe == null) {
            return 0.0f;
        }
        // Example: a keyframe from 0.2 to 0.6 with viewTarget 0.5 gives 0.3 / 0.4 = 0.75. A
        // zero-length keyframe gives 0 rather than dividing by zero, and the result is not
        // clamped.
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        return span == 0.0f ? 0.0f : (viewTarget - keyframe.getStartProgress()) / span;
    }

    public abstract Object interpolateValue(Keyframe keyframe, float fraction);
}
