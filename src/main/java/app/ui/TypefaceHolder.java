/*
 * Holds one shared EasingInterpolator for the whole process.
 */
package app.ui;

// Shared motion values: the standard easing curve.
public final class TypefaceHolder {
    public static final EasingInterpolator interpolator = new EasingInterpolator();

    private TypefaceHolder() {
    }
}
