/*
 * Android PathInterpolator that uses a fixed cubic Bezier by default, or any control points the
 * caller gives.
 */
package app.ui;

import android.view.animation.PathInterpolator;

// Standard ease-in-out curve (cubic Bezier 0.4, 0, 0.2, 1).
public class EasingInterpolator extends PathInterpolator {
    public EasingInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }

    /**
     * The curve runs from (0,0) to (1,1); these are its two control points.
     */
    public EasingInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
