/*
 * Wraps a double as a script value and prints whole numbers without a fractional part.
 */
package app.ui;

/** A script number. */
public final class NumberValue extends DynamicValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // 3.0 prints as 3 and 2.5 as 2.5; infinities and NaN go to String.valueOf(double).
        return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
