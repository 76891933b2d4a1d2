/*
 * Holds no logic of its own: it wraps a LinearCurveFit over the given times and values and hands
 * it to CurveFitDecoder.
 */
package app.ui;

import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

/** A curve of straight segments between the key values. */
public final class MultiSpline extends CurveFitDecoder {
    public MultiSpline(double[] times, double[][] values) {
        super(new LinearCurveFit(times, values));
    }
}
