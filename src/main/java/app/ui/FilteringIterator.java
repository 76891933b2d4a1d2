package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazy filter over source.sequence: state -1 means not yet looked ahead, 1 means nextValue holds a
 * match, 0 means exhausted.
 */
public final class FilteringIterator implements Iterator, EmptyTag {
    public int state = -1;
    public Object nextValue;
    public final FilteredIterable source;
    public final Iterator sourceIterator;

    public FilteringIterator(FilteredIterable source) {
        this.source = source;
        this.sourceIterator = source.sequence.iterator();
    }

    public final void advance() {
        while (this.sourceIterator.hasNext()) {
            Object candidate = this.sourceIterator.next();
            Boolean matches = (Boolean) this.source.predicate.invoke(candidate);
            // Keeps a candidate when the predicate result equals sendWhenMatch, so true keeps
            // matches and false keeps non-matches.
            if (matches.booleanValue() == this.source.sendWhenMatch) {
                this.nextValue = candidate;
                this.state = 1;
                return;
            }
        }
        // Exhaustion is final: hasNext and next never call advance again once state is 0.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextValue;
        this.nextValue = null;
        // Reset to -1 so the next hasNext or next pulls a fresh candidate; nextValue is cleared so
        // the iterator holds no reference.
        this.state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
