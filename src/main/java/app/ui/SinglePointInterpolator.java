/*
 * Wraps a constant CurveFit built from one time and one value array, so the decoder gives those
 * values everywhere.
 */
package app.ui;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/** A curve of one key: the same values at every time. */
public final class SinglePointInterpolator extends CurveFitDecoder {
    public SinglePointInterpolator(double time, double[] values) {
        super(CurveFit.get(CurveFit.CONSTANT, new double[]{time}, new double[][]{values}));
    }
}
