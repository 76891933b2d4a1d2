/*
 * Shared interpolator instances for the launcher's animations, exposed as static fields through
 * JvmField so Java reads them directly.
 */
package app.ui

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator

/** The launcher's shared animation interpolators. */
object AccelerateInterpolators {
    @JvmField val ACCELERATE = AccelerateInterpolator()
    @JvmField val DECELERATE = DecelerateInterpolator()
    /**
     * A cubic Bézier from (0,0) to (1,1) with control points (0.4, 0) and (0.2, 1): a gentle start
     * and a long, slow finish.
     */
    @JvmField val `default` = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    /** The same standard curve under a name Java can use. */
    @JvmField val STANDARD = `default`
    @JvmField val showInterpolator = DecelerateInterpolator()
    @JvmField val hideInterpolator = AccelerateInterpolator()
    @JvmField val fadeIn = DecelerateInterpolator()
    @JvmField val fadeOut = AccelerateInterpolator()
}
