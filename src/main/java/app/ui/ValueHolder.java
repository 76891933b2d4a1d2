/*
 * Immutable wrapper around one ValueSource reference, fixed at construction.
 */
package app.ui;

public final class ValueHolder {
    public final ValueSource value;

    public ValueHolder(ValueSource valueSource) {
        this.value = valueSource;
    }
}
