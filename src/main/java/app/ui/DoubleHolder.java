/*
 * A mutable, serializable holder for one double, whose string form is just the number.
 */
package app.ui;

import java.io.Serializable;

/** @noinspection ALL*/
public final class DoubleHolder implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
