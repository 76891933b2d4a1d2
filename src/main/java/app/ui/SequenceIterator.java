/*
 * Wraps the sequence's iterator and counts down left. In take form, each next spends one. In drop
 * form, skip discards the leading elements lazily, on the first hasNext or next.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator of a CountedSequence: skips its first count elements (drop), or stops after count elements (take). */
public final class SequenceIterator implements Iterator {
    public final Iterator iterator;
    public final boolean take;
    public int left;

    /** Drop form: skips the first count elements. */
    public SequenceIterator(CountedSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
        this.take = false;
    }

    /** Take form: yields at most count elements. */
    public SequenceIterator(CountedSequence sequence, int unused) {
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
        this.take = true;
    }

    /**
     * Used in drop form only. Once left reaches 0 the loop does nothing, so later calls pass
     * straight through. A sequence shorter than count leaves left above 0 with the iterator
     * exhausted.
     */
    private void skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        if (take) {
            return left > 0 && iterator.hasNext();
        }
        skip();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        if (take) {
            // With a count of 2, the third next throws here even when the wrapped iterator has
            // more elements.
            if (left == 0) {
                throw new NoSuchElementException();
            }
            left--;
            return iterator.next();
        }
        skip();
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
