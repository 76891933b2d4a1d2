package app.ui;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Maps linear time to frame position, so frames of unequal length get time that matches their own
 * duration.
 */
public final class FrameDurationInterpolator implements TimeInterpolator {
    public int frameCount;
    public int[] frameDurations;
    public int totalDuration;

    public FrameDurationInterpolator(AnimationDrawable animationDrawable, boolean reverse) {
        this.frameCount = animationDrawable.getNumberOfFrames();
        int[] iArr = this.frameDurations;
        // The array is reused when it is large enough; entries past frameCount are stale and never
        // read.
        if (iArr == null || iArr.length < this.frameCount) {
            this.frameDurations = new int[this.frameCount];
        }
        int[] frameDurations2 = this.frameDurations;
        int totalDuration2 = 0;
        for (int i = 0; i < this.frameCount; i++) {
            // In reverse the durations are read last to first, so playback timing mirrors the
            // forward order.
            int duration = animationDrawable.getDuration(reverse ? (this.frameCount + -1) - i : i);
            frameDurations2[i] = duration;
            totalDuration2 += duration;
        }
        this.totalDuration = totalDuration2;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        int totalFrameCount = this.frameCount;
        int[] frameDurations2 = this.frameDurations;
        // Rounds elapsed time to whole milliseconds; for example, 300 ms total at 0.5 gives 150.
        int millisRemaining = (int) ((((float) this.totalDuration) * f) + 0.5f);
        int index = 0;
        // Walk frames until the remaining time falls inside one; for example, durations
        // 100,100,100 and 150 ms stop at index 1 with 50 left.
        while (index < totalFrameCount) {
            int duration = frameDurations2[index];
            if (millisRemaining < duration) {
                break;
            }
            index++;
            millisRemaining -= duration;
        }
        float f2 = ((float) index) / ((float) totalFrameCount);
        // Whole frames plus the in-frame share, for example 1/3 + (50/100)/3 = 0.5; at the end it
        // returns exactly 1.
        return f2 + (index < totalFrameCount ? (((float) millisRemaining) / ((float) frameDurations2[index])) / ((float) totalFrameCount) : 0.0f);
    }
}
