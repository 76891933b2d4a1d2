/*
 * Yields node values and mirrors each removal in the map's size.
 */
package app.ui;

import java.util.Iterator;

/** Walks the values of a ListMap in insertion order; remove takes the entry out. */
public final class ValueIterator implements Iterator {
    private final ListMap map;
    private final Iterator<MapNode> nodes;

    public ValueIterator(ListMap map) {
        this.map = map;
        this.nodes = map.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        return nodes.next().value;
    }

    @Override
    public void remove() {
        nodes.remove();
        // This runs only after the node removal succeeds, so a failed remove leaves size unchanged
        // and the two stay in step.
        map.size--;
    }
}
