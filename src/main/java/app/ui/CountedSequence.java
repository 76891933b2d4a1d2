/*
 * Wraps another sequence and either skips its first count elements or caps it at count elements.
 * take and drop fold a further skip or cap into one new sequence over the same source instead of
 * stacking wrappers. The only exception is when adding the two counts overflows an int.
 */
package app.ui;

import java.util.Iterator;

// Mode 0 skips the first count elements of the sequence; any other mode keeps at most count elements.
public final class CountedSequence implements Sequence, DropTakeSequence {
    public final int count;
    public final int mode;
    public final Sequence sequence;

    public CountedSequence(Sequence sequence, int count, int mode) {
        this.mode = mode;
        // Both modes store the same fields and reject a negative count in the same way.
        switch (mode) {
            case 0:
                this.sequence = sequence;
                this.count = count;
                if (count >= 0) {
                    return;
                }
                throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
            default:
                this.sequence = sequence;
                this.count = count;
                if (count >= 0) {
                    return;
                }
                throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 uses the single-argument SequenceIterator constructor and other modes use the
        // two-argument one, so the iterator reads mode through this object.
        switch (mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new SequenceIterator(this, 0);
        }
    }

    @Override
    public final Sequence take(int i) {
        int currentMode = mode;
        Sequence source = sequence;
        int limit = count;
        switch (currentMode) {
            case 0:
                // A skip of limit followed by a take of i covers source positions limit to limit +
                // i. For example, skip 3 then take 4 gives SlicedSequence(source, 3, 7).
                int end = limit + i;
                // A negative end means the int sum overflowed, so this skip sequence is capped by
                // a new wrapper instead.
                if (end < 0) {
                    return new CountedSequence(this, i, 1);
                }
                return new SlicedSequence(source, limit, end);
            default:
                // A cap that is already no larger than i needs no change. A smaller cap is built
                // straight on the source, so cap 5 then take 2 becomes a cap of 2.
                return i >= limit ? this : new CountedSequence(source, i, 1);
        }
    }

    @Override
    public final Sequence drop(int i) {
        int currentMode = mode;
        Sequence source = sequence;
        int n = count;
        switch (currentMode) {
            case 0:
                // Two skips add up: skip 2 then drop 3 becomes a single skip of 5 on the source.
                int total = n + i;
                // On int overflow the skip is nested over this sequence instead of being merged.
                if (total < 0) {
                    return new CountedSequence(this, i, 0);
                }
                return new CountedSequence(source, total, 0);
            default:
                // Dropping at least as many elements as the cap leaves nothing. Otherwise the
                // result covers positions i to n, so cap 5 then drop 2 yields
                // SlicedSequence(source, 2, 5).
                return i >= n ? EmptySequence.INSTANCE : new SlicedSequence(source, i, n);
        }
    }
}
