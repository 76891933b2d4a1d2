/*
 * Iterator over a NodeMap's node values, where the map is taken from the set's backingMap. next
 * gives each MapNode, or only its key.
 */
package app.ui;

import java.util.Iterator;

/** Walks the nodes of a MapViewSet's NodeMap, giving entries, or keys (the two-argument form). */
public final class EntryIterator implements Iterator {
    private final NodeMap map;
    private final boolean keys;
    private final Iterator<MapNode> nodes;

    public EntryIterator(MapViewSet set) {
        this(set, false);
    }

    public EntryIterator(MapViewSet set, int keys) {
        // The int's value is ignored; choosing this overload is what selects keys.
        this(set, true);
    }

    private EntryIterator(MapViewSet set, boolean keys) {
        this.map = (NodeMap) set.backingMap;
        this.keys = keys;
        this.nodes = map.nodes.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        MapNode node = nodes.next();
        return keys ? node.key : node;
    }

    @Override
    public void remove() {
        nodes.remove();
        // Removing a node also lowers the map's own size count, so the count and the nodes stay in
        // step.
        map.size--;
    }
}
