/*
 * Maps linear animator progress onto the frame timing of an AnimationDrawable, giving every frame
 * an equal slice of output whatever its length. Each frame's duration is read once at
 * construction, in forward or reverse order. getInterpolation then finds the frame that contains
 * the elapsed time and the fraction of that frame already used.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameDurationInterpolator implements TimeInterpolator {
    public int frameCount;
    public int[] frameDurations;
    public int totalDuration;

    public FrameDurationInterpolator(AnimationDrawable animationDrawable, boolean reverse) {
        this.frameCount = animationDrawable.getNumberOfFrames();
        if (this.frameDurations == null || this.frameDurations.length < this.frameCount) {
            this.frameDurations = new int[this.frameCount];
        }
        this.totalDuration = 0;
        for (int i = 0; i < this.frameCount; i++) {
            // With reverse set, slot 0 holds the last frame's duration. For 3 frames, i = 0 reads
            // frame 2.
            int duration = animationDrawable.getDuration(reverse ? this.frameCount - 1 - i : i);
            this.frameDurations[i] = duration;
            this.totalDuration += duration;
        }
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Progress is turned into elapsed milliseconds rounded to the nearest whole value. With a
        // total of 300 ms, f = 0.999 gives 300.
        int millisRemaining = (int) (this.totalDuration * f + 0.5f);
        int index = 0;
        // The loop can run past the last frame. That happens when the elapsed time reaches
        // totalDuration, and then index equals frameCount.
        while (index < this.frameCount) {
            int duration = this.frameDurations[index];
            // A frame of duration 0 never stops the scan, because the remaining time is at least
            // 0, so it takes no share of the output.
            if (millisRemaining < duration) {
                break;
            }
            index++;
            millisRemaining -= duration;
        }
        // Whole frames plus the in-frame share, for example 1/3 + (50/100)/3 = 0.5; at the end it
        // returns exactly 1.
        return ((float) index) / this.frameCount
                + (index < this.frameCount ? ((float) millisRemaining) / this.frameDurations[index] / this.frameCount : 0.0f);
    }
}
