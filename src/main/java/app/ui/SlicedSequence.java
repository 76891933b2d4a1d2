/*
 * A lazy view over another sequence that yields only the positions from startIndex up to endIndex
 * - 1, skipping the leading elements on first access. drop and take narrow the bounds instead of
 * wrapping this view again, so slicing a slice still walks the source only once. The constructor
 * rejects negative or reversed bounds, so count() is never negative.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a sequence from startIndex (inclusive) to endIndex (exclusive). */
public final class SlicedSequence implements Sequence, DropTakeSequence {
    public final Sequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SlicedSequence(Sequence sequence, int startIndex, int endIndex) {
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be non-negative, but is " + startIndex);
        }
        if (endIndex < 0) {
            throw new IllegalArgumentException("endIndex should be non-negative, but is " + endIndex);
        }
        if (endIndex < startIndex) {
            throw new IllegalArgumentException("endIndex should be not less than startIndex, but was " + endIndex + " < " + startIndex);
        }
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    private int count() {
        return endIndex - startIndex;
    }

    @Override
    public Sequence drop(int n) {
        // Dropping at least the whole span gives the empty sequence. Otherwise only the start
        // moves: slice 2..7 with drop 3 becomes 5..7. Because n is below count here, startIndex +
        // n stays under endIndex and cannot overflow.
        return n >= count() ? EmptySequence.INSTANCE : new SlicedSequence(sequence, startIndex + n, endIndex);
    }

    @Override
    public Sequence take(int n) {
        // Taking at least the span returns this unchanged. Otherwise the end is cut: slice 2..7
        // with take 2 becomes 2..4.
        return n >= count() ? this : new SlicedSequence(sequence, startIndex, startIndex + n);
    }

    @Override
    public Iterator iterator() {
        Iterator source = sequence.iterator();
        return new Iterator() {
            int position = 0;

            private void skip() {
                // A source shorter than startIndex stops the skipping early, and hasNext then
                // reports false.
                while (position < startIndex && source.hasNext()) {
                    source.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                // Both bounds are checked, so a source that ends before endIndex ends the slice
                // early.
                return position < endIndex && source.hasNext();
            }

            @Override
            public Object next() {
                skip();
                if (position >= endIndex) {
                    throw new NoSuchElementException();
                }
                position++;
                return source.next();
            }
        };
    }
}
