/*
 * Plays one haptic request for a view. It uses a scaled vibration primitive where the device
 * supports one, and otherwise the view's own haptic feedback.
 */
package app.ui;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

// A haptic effect ready to play; bind plays it for the given view.
public final class HapticRequest {
    public final Vibrator vibrator;
    public final DispatchMode mode;
    public final FrameRequest request;

    public HapticRequest(Vibrator vibrator, DispatchMode mode, FrameRequest request) {
        this.vibrator = vibrator;
        this.mode = mode;
        this.request = request;
    }

    // Plays the primitive scaled by the request's strength where the device supports it, else the view's feedback.
    public final void bind(View view) {
        // The strength is clamped to 0..1. For example, 1.4 plays at 1 and -0.2 becomes 0, so
        // nothing is played.
        float scale = Math.max(0f, Math.min(1f, request.strength));
        if (scale == 0f) {
            return;
        }
        // Composition primitives need API 30, a vibrator, and support for this mode's primitive;
        // any missing condition takes the fallback.
        if (Build.VERSION.SDK_INT >= 30 && vibrator != null && vibrator.hasVibrator()
                && vibrator.areAllPrimitivesSupported(mode.primitive)) {
            vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(mode.primitive, scale).compose());
        } else {
            // The fallback ignores the strength: any non-zero request plays the view's feedback
            // constant at its usual level.
            view.performHapticFeedback(mode.feedbackConstant);
        }
    }
}
