package app.ui;

import android.os.VibrationEffect;
import android.os.Vibrator;

import dralalio.launcher.R;

// The haptics playground dialog: its buttons play the click and heavy-click effects on the
// vibrator and leave the dialog open, so they can be felt one after the other.
public final class HapticsPlaygroundDialog extends FunctionBase implements UnaryFunction {
    public final Vibrator vibrator;

    public HapticsPlaygroundDialog(Vibrator vibrator) {
        super(1);
        this.vibrator = vibrator;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        dialog.setTitle("Haptics playground");
        CoroutineLauncher.setMessage(dialog, vibrator != null && vibrator.hasVibrator()
                ? "Tap a button to feel its effect." : "This device has no vibrator.", false, false, 6);
        CoroutineLauncher.setPositiveButton(dialog, "Click", null, false, true, false,
                new EffectCallback(vibrator, VibrationEffect.EFFECT_CLICK), 4);
        CoroutineLauncher.setNegativeButton(dialog, "Heavy click",
                new EffectCallback(vibrator, VibrationEffect.EFFECT_HEAVY_CLICK), 0);
        return UnitResult.INSTANCE;
    }

    // Plays one predefined effect.
    public static final class EffectCallback implements DialogCallback {
        public final Vibrator vibrator;
        public final int effect;

        public EffectCallback(Vibrator vibrator, int effect) {
            this.vibrator = vibrator;
            this.effect = effect;
        }

        @Override
        public Object invoke(Object dialog, Object arg, Object continuation) {
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createPredefined(effect));
            }
            return UnitResult.INSTANCE;
        }
    }
}
