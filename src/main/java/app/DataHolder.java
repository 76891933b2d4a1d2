/*
 * Immutable wrapper carrying one untyped value; callers cast it as needed.
 */
package app;

// A value handed on to an item view callback.
public final class DataHolder {
    public final Object value;

    public DataHolder(Object value) {
        this.value = value;
    }
}
