/*
 * An untyped pair; callers cast first and second to the types they expect.
 */
package app.ui;

// A labelled vibration (Kotlin's Pair): first is the label, second the primitive or effect id.
public final class VibrationItem {
    public final Object first;
    public final Object second;

    public VibrationItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
