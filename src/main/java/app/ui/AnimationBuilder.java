/*
 * Collects vibration primitives into one VibrationEffect.Composition. addStep and addKeyframe
 * append primitives in call order and return the builder so calls can be chained, and build
 * composes whatever has been appended so far.
 */
package app.ui;

import android.os.VibrationEffect;

// Builds a haptic effect from vibration primitives (VibrationEffect.Composition, API 30+).
public final class AnimationBuilder {
    public final VibrationEffect.Composition composition = VibrationEffect.startComposition();

    // Adds a primitive (e.g. 1 click, 4 quick rise) at the given scale after a delay in milliseconds.
    public final AnimationBuilder addStep(float scale, int primitiveId, int delayMs) {
        composition.addPrimitive(primitiveId, scale, delayMs);
        return this;
    }

    /**
     * Delegates straight to addStep, so both names append a primitive in exactly the same way.
     */
    public final AnimationBuilder addKeyframe(float scale, int primitiveId, int delayMs) {
        return addStep(scale, primitiveId, delayMs);
    }

    public final VibrationEffect build() {
        return composition.compose();
    }
}
