/*
 * Plays a vibration each time it is invoked, ignoring both arguments; the two-argument constructor
 * picks kind 0. Kind 1 plays id as a predefined effect, and any other kind plays it as a
 * one-primitive composition.
 */
package app.ui;

import android.os.VibrationEffect;
import android.os.Vibrator;

// A sheet row's second callback (sheet, value): plays a vibration, kind 0 a composed primitive (Android 12+), kind 1 a predefined effect (Android 10+).
public final class PrimitiveEffect implements SelectionCallback {
    public final int id;
    public final int kind;
    public final Vibrator vibrator;

    public PrimitiveEffect(int id, Vibrator vibrator) {
        this(id, 0, vibrator);
    }

    public PrimitiveEffect(int id, int kind, Vibrator vibrator) {
        this.id = id;
        this.kind = kind;
        this.vibrator = vibrator;
    }

    @Override
    public Object invoke(Object sheet, Object value) {
        if (kind == 1) {
            // id must be one of VibrationEffect's predefined effect ids.
            vibrator.vibrate(VibrationEffect.createPredefined(id));
        } else {
            vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(id).compose());
        }
        return UnitResult.INSTANCE;
    }
}
