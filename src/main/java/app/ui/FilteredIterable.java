/*
 * Pairs another item sequence with a predicate and a match flag. Each iterator() call returns a
 * fresh FilteringIterator that reads these three fields from this object.
 */
package app.ui;

import java.util.Iterator;

public final class FilteredIterable implements ItemSequence {
    public final ItemSequence sequence;
    public final boolean sendWhenMatch;
    public final Action predicate;

    public FilteredIterable(ItemSequence sequence, boolean sendWhenMatch2, Action predicate2) {
        this.sequence = sequence;
        this.sendWhenMatch = sendWhenMatch2;
        this.predicate = predicate2;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
