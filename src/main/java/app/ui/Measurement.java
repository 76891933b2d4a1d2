/*
 * A non-final holder of an untyped value, fixed at construction.
 */
package app.ui;

// A measured value (a Double where sorted).
public class Measurement {
    public final Object value;

    public Measurement(Object value) {
        this.value = value;
    }
}
