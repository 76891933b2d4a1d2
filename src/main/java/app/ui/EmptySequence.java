/*
 * Singleton empty sequence: iterating it yields nothing, and drop or take return the same
 * instance.
 */
package app.ui;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no elements. */
public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Sequence drop(int n) {
        // Any n, even a negative one, gives back the empty sequence.
        return INSTANCE;
    }

    @Override
    public Sequence take(int n) {
        return INSTANCE;
    }
}
