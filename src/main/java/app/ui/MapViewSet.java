/*
 * Presents a backing map as a Set, with the behavior chosen by kind. Kinds 0 and 1 delegate to a
 * NodeMap for its entries or keys, and for them clear and remove change the NodeMap itself. Any
 * other kind uses the AbstractSet defaults over a ListMap, walked by a ValueIterator. Every kind
 * reports the map's size field as its size, so the entry and key views always agree in size.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {
    // 0 = entries of a NodeMap, 1 = keys of a NodeMap, anything else = view over a ListMap
    public final int kind;
    public final Map backingMap;

    /**
     * The map must match kind: a NodeMap for 0 or 1, and a ListMap for anything else. Otherwise
     * the later casts throw ClassCastException.
     */
    public MapViewSet(Map map, int i) {
        this.kind = i;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        Map map = backingMap;
        switch (kind) {
            case 0:
                ((NodeMap) map).clear();
                return;
            case 1:
                ((NodeMap) map).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object object) {
        int kind = this.kind;
        Map map = backingMap;
        switch (kind) {
            case 0:
                // An entry counts only if findNodeForEntry finds a matching node; objects that are
                // not entries are rejected before the cast.
                return object instanceof Map.Entry && ((NodeMap) map).findNodeForEntry((Map.Entry) object) != null;
            case 1:
                return ((NodeMap) map).containsKey(object);
            default:
                return super.contains(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new EntryIterator(this);
            case 1:
                return new EntryIterator(this, 0);
            default:
                return new ValueIterator((ListMap) backingMap);
        }
    }

    @Override
    public final boolean remove(Object object) {
        boolean z = false;
        int kind = this.kind;
        Map map = backingMap;
        switch (kind) {
            case 0:
                if (!(object instanceof Map.Entry)) {
                    return false;
                }
                NodeMap nodeMap = (NodeMap) map;
                MapNode node = nodeMap.findNodeForEntry((Map.Entry) object);
                if (node != null) {
                    nodeMap.removeNode(node, true);
                    z = true;
                }
                return z;
            case 1: {
                NodeMap nodeMap2 = (NodeMap) map;
                // This dereferences the map, so a null backing map fails here with a
                // NullPointerException.
                nodeMap2.getClass();
                MapNode keyNode = null;
                // A null key is never looked up, and a ClassCastException from findNode is treated
                // as absent, so such keys make remove return false instead of throwing.
                if (object != null) {
                    try {
                        keyNode = nodeMap2.findNode(object, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (keyNode != null) {
                    nodeMap2.removeNode(keyNode, true);
                }
                return keyNode != null;
            }
            default:
                return super.remove(object);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Map map = backingMap;
        switch (kind) {
            case 0:
                // The size comes from the field, not a size() call.
                return ((NodeMap) map).size;
            case 1:
                return ((NodeMap) map).size;
            default:
                return ((ListMap) map).size;
        }
    }
}
