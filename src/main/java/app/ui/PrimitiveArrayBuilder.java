/*
 * Abstract operations only: size counts the elements held, ensureCapacity reserves room, and
 * toArray yields the result.
 */
package app.ui;

/** Growable builder of a primitive array (kotlinx.serialization's PrimitiveArrayBuilder). */
public abstract class PrimitiveArrayBuilder {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
