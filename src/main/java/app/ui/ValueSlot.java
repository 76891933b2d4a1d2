/*
 * An immutable holder of three fields, with a readable toString.
 */
package app.ui;

// A value with its temporal marker and slot mode.
public final class ValueSlot {
    public final Object value;
    public final int temporal;
    public final SlotMode mode;

    public ValueSlot(Object value, int temporal, SlotMode mode) {
        this.value = value;
        this.temporal = temporal;
        this.mode = mode;
    }

    @Override
    public String toString() {
        // With value 5 and temporal 2 this prints ValueSlot(value=5, temporal=2, mode=...), with
        // mode shown by its own toString.
        return "ValueSlot(value=" + value + ", temporal=" + temporal + ", mode=" + mode + ')';
    }
}
