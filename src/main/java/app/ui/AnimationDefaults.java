/*
 * One shared Companion instance holds the value; 0.2 lies within the 0 to 1 scale range that
 * VibrationEffect primitives accept.
 */
package app.ui;

// Default values of the haptic animations (a Kotlin companion holder; its constants are inlined by callers).
public final class AnimationDefaults {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final float defaultScale = 0.2f;
    }
}
