/*
 * Passes the times and value rows to MonotonicCurveFit; values[i] is the point at times[i], with
 * times ascending.
 */
package app.ui;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

/** A smooth (monotonic cubic) curve through the key values. */
public final class PolynomialInterpolator extends CurveFitDecoder {
    public PolynomialInterpolator(double[] times, double[][] values) {
        super(new MonotonicCurveFit(times, values));
    }
}
