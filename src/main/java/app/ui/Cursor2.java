/*
 * Reads an animated value's keyframes: their bounds, emptiness, current keyframe and per-value
 * checks.
 */
package app.ui;

/** Access to the keyframes of an animated value at a given progress. */
public interface Cursor2 {
    float getMaximum();

    float getMinimum();

    boolean updateValue(float value);

    Keyframe getKeyframe();

    boolean isEmpty();

    boolean isNotLinear(float value);
}
