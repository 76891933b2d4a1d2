/*
 * The given array counts as already filled, and the buffer grows to at least 10 slots. Example: a
 * 3-element array gives position 3 in a 10-slot buffer, and build copies back exactly 3 values.
 */
package app.ui;

/** A boolean array being read: the buffer and how many of its slots are filled. */
public final class BooleanArrayBuilder {
    public boolean[] buffer;
    public int position;

    public BooleanArrayBuilder(boolean[] array) {
        this.buffer = array;
        this.position = array.length;
        ensureCapacity(10);
    }

    // Grows the buffer (at least doubling) to hold required elements.
    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            // Example: a 10-slot buffer asked for 25 grows to 25 slots; asked for 12, it grows to
            // 20.
            buffer = java.util.Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    public boolean[] build() {
        return java.util.Arrays.copyOf(buffer, position);
    }
}
