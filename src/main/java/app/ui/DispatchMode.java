/*
 * Pairs each mode with a VibrationEffect composition primitive and a HapticFeedbackConstants
 * value, so a caller can use whichever one the device supports.
 */
package app.ui;

import android.os.VibrationEffect;
import android.view.HapticFeedbackConstants;

// Kind of haptic effect a request plays: a composition primitive, with a view feedback constant as fallback.
public enum DispatchMode {
    TICK(VibrationEffect.Composition.PRIMITIVE_TICK, HapticFeedbackConstants.CLOCK_TICK);

    public final int primitive;
    public final int feedbackConstant;

    DispatchMode(int primitive, int feedbackConstant) {
        this.primitive = primitive;
        this.feedbackConstant = feedbackConstant;
    }
}
