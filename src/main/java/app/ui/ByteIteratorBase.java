/*
 * Stores only the int it is given; subclasses supply hasNext and nextByte.
 */
package app.ui;

/** Iterator over bytes (Kotlin ByteIterator); kind tells the iterators apart. */
public abstract class ByteIteratorBase extends kotlin.collections.ByteIterator {
    public final int kind;

    public ByteIteratorBase(int kind) {
        this.kind = kind;
    }
}
