/*
 * Both curves run from (0,0) to (1,1) and differ only in their two control points; they are
 * shared, stateless instances.
 */
package app.ui;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

// Material motion curves: ENTER decelerates into place, EXIT accelerates away.
public final class Interpolators {
    public static final Interpolator ENTER = new PathInterpolator(0f, 0f, 0.2f, 1f);
    public static final Interpolator EXIT = new PathInterpolator(0.4f, 0f, 1f, 1f);

    private Interpolators() {}
}
