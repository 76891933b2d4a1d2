package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * A keyframe of an animated value, with its frame range and optional interpolators.
 */
public class Keyframe {
    public final KeyframeData keyframeData;
    public final Object startValue;
    public Object endValue;
    // Marker values meaning "not set yet".
    public float startValueFloat = -3.987645800E6f;
    public float endValueFloat = -3.987645800E6f;
    public int startIndex = 784923401;
    public int endIndex = 784923401;
    public final float startFrame;
    public Float endFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    // Float.MIN_VALUE means the progress has not been computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startControlPoint = null;
    public PointF endControlPoint = null;

    /**
     * Static keyframe: start and end values are the same and, with no keyframe data, it spans the
     * full progress range 0 to 1.
     */
    public Keyframe(Object startValue) {
        this.keyframeData = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(ValueHolder startValue, ValueHolder endValue) {
        this.keyframeData = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(KeyframeData keyframeData, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.keyframeData = keyframeData;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The end frame is left null, so getEndProgress returns 1 for this keyframe.
     */
    public Keyframe(KeyframeData keyframeData, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.keyframeData = keyframeData;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(KeyframeData keyframeData, PointF startValue, PointF endValue, Interpolator interpolator,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.keyframeData = keyframeData;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Whether no interpolator is set on this keyframe.
     *
     * @return true if the interpolator, x interpolator and y interpolator are all null.
     */
    public final boolean isLinear() {
        return this.interpolator == null && this.xInterpolator == null
                && this.yInterpolator == null;
    }

    /**
     * Get the progress of the animation that corresponds to the end of this keyframe.
     * This is computed from the frame range of the keyframe data and the end frame of this
     * keyframe.
     *
     * @return The progress of the animation at the end of this keyframe.
     */
    public final float getEndProgress() {
        KeyframeData data = this.keyframeData;
        if (data == null) {
            return 1F;
        } else {
            // Cached after the first call; endFrame and startFrame are assumed not to change
            // afterwards.
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1F;
                } else {
                    float startFrameProgress = getStartProgress();
                    // Example: data range 0 to 100, start frame 20, end frame 50 gives 0.2 + 30 /
                    // 100 = 0.5. A data range with equal indices divides by zero.
                    this.endProgress = startFrameProgress + (this.endFrame - this.startFrame) / (data.endIndex - data.startIndex);
                }
            }
            return this.endProgress;
        }
    }

    /**
     * Get the progress of the animation that corresponds to the start of this keyframe.
     * This is computed from the frame range of the keyframe data and the start frame of this
     * keyframe.
     *
     * @return The progress of the animation at which this keyframe takes effect.
     */
    public final float getStartProgress() {
        KeyframeData data = this.keyframeData;
        if (data == null) {
            return 0F;
        } else {
            // Example: data range 10 to 110 and start frame 35 give (35 - 10) / 100 = 0.25, cached
            // for later calls.
            if (this.startProgress == Float.MIN_VALUE) {
                float dataStart = data.startIndex;
                this.startProgress = (this.startFrame - dataStart) / (data.endIndex - dataStart);
            }
            return this.startProgress;
        }
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
