/*
 * Wraps three EdgeEffect calls so callers always get a usable value: when the newer method or
 * constructor throws, the catch substitutes the older call or a zero.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

// Each call falls back when the platform lacks the newer EdgeEffect API.
public abstract class EdgeEffectSupport {
    public static float pullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // The fallback still applies the pull through the older call but reports zero distance
            // consumed.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }
}
