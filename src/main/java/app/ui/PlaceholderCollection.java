/*
 * Always empty: the iterator has no elements and size is 0, so the AbstractCollection methods
 * built on them, such as contains and toArray, answer as for an empty collection.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/** An empty collection, wrapped once to learn the synchronized wrapper's class. */
public final class PlaceholderCollection extends AbstractCollection {
    public static PlaceholderCollection instance;

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
