/*
 * Animates between two matrices as a TypeEvaluator. Each evaluate records the fraction in the
 * shared MatrixState, unpacks both 3×3 matrices into nine-float arrays, blends each entry through
 * PreferenceWriter.interpolate and loads the result into one Matrix. The arrays and result Matrix
 * are reused on every call, so the next evaluate overwrites the returned matrix and callers must
 * copy it to keep it.
 */
package app.ui;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final MatrixState matrixState;
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix resultMatrix;

    public MatrixEvaluator(MatrixState state) {
        this.matrixState = state;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.resultMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float interpolationFraction, Object start, Object end) {
        Matrix startMatrix = (Matrix) start;
        Matrix endMatrix = (Matrix) end;
        matrixState.fraction = interpolationFraction;
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        for (int index = 0; index < 9; ++index) {
            float startVal = this.startValues[index];
            // The blended entry overwrites endValues in place; this works because each index is
            // read before it is written and is never revisited.
            this.endValues[index] = PreferenceWriter.interpolate(this.endValues[index], startVal, interpolationFraction, startVal);
        }
        this.resultMatrix.setValues(this.endValues);
        return this.resultMatrix;
    }
}
