/*
 * Keeps positions sorted in ascending order, with periods as a parallel array; addPoint grows both
 * arrays by one and inserts the new pair at its sorted slot.
 */
package app.ui;

import java.util.Arrays;

public final class PositionPeriodTable {
    public double[] scratch;
    public int mode;
    public float[] periods = new float[0];
    public double[] positions = new double[0];

    public final void addPoint(double d, float f) {
        int i = this.periods.length + 1;
        int binarySearch = Arrays.binarySearch(this.positions, d);
        if (binarySearch < 0) {
            // For example, positions [0.2, 0.8] plus 0.5: the search gives -2, which becomes index
            // 1, and the shift below leaves [0.2, 0.5, 0.8].
            binarySearch = (-binarySearch) - 1;
        }
        this.positions = Arrays.copyOf(this.positions, i);
        this.periods = Arrays.copyOf(this.periods, i);
        // Scratch is reallocated to the new length, which drops its old contents.
        this.scratch = new double[i];
        double[] dArr = this.positions;
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (i - binarySearch) - 1);
        float[] fArr = this.periods;
        System.arraycopy(fArr, binarySearch, fArr, binarySearch + 1, (i - binarySearch) - 1);
        this.positions[binarySearch] = d;
        this.periods[binarySearch] = f;
    }

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(this.positions) + " period=" + Arrays.toString(this.periods);
    }
}
