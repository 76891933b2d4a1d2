/*
 * Holds the Context that its haptic work goes through.
 */
package app.ui;

import android.content.Context;

// Haptic feedback for the launcher's gestures, through the context's Vibrator.
public final class VibrationHelper {
    public final Context context;

    public VibrationHelper(Context context) {
        this.context = context;
    }
}
