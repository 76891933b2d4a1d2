/*
 * Checks that the interpolator maps overall progress to progress through the frames, weighted by
 * each frame's own duration. Equal frames give the identity, and the reverse flag walks the frames
 * from last to first.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameDurationInterpolatorTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    /**
     * Only the durations matter, so every frame is a blank ColorDrawable.
     */
    private static AnimationDrawable frames(int... durations) {
        AnimationDrawable drawable = new AnimationDrawable();
        for (int duration : durations) {
            drawable.addFrame(new ColorDrawable(), duration);
        }
        return drawable;
    }

    @Test
    public void timeFollowsEachFramesOwnDuration() {
        FrameDurationInterpolator equal = new FrameDurationInterpolator(frames(100, 100, 100), false);
        // With equal frames, half of 300 ms is half the frames, so 0.5 maps to 0.5 and 1 maps to
        // 1.
        assertEquals(0.5f, equal.getInterpolation(0.5f), 1e-4f);
        assertEquals(1f, equal.getInterpolation(1f), 1e-4f);

        // 150 ms of 300 ends 50 ms into the long second frame, a quarter of it: 1/2 + (50/200)/2.
        FrameDurationInterpolator forward = new FrameDurationInterpolator(frames(100, 200), false);
        assertEquals(0.5f + 0.25f / 2, forward.getInterpolation(0.5f), 1e-4f);
        // Reversed, the long frame comes first and 150 ms stays inside it: (150/200)/2.
        FrameDurationInterpolator reverse = new FrameDurationInterpolator(frames(100, 200), true);
        assertEquals(0.75f / 2, reverse.getInterpolation(0.5f), 1e-4f);
    }
}
