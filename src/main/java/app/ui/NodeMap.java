/*
 * A mutable map whose entries are MapNode objects, kept in a LinkedHashMap by key, so iteration
 * follows first insertion. Putting an existing key updates that node in place, and the key keeps
 * its position. findNode, removeNode and clear keep the size field in step with the backing map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A map of MapNodes in insertion order; its entry and key sets are MapViewSets (kinds 0 and 1). */
public class NodeMap extends AbstractMap {
    public final LinkedHashMap<Object, MapNode> nodes = new LinkedHashMap<>();
    public int size;

    /** The node of key; with create, a new empty node is added when there is none. */
    public MapNode findNode(Object key, boolean create) {
        MapNode node = nodes.get(key);
        if (node == null && create) {
            node = new MapNode(key);
            nodes.put(key, node);
            size++;
        }
        return node;
    }

    /** The node with the entry's key and an equal value, or null. */
    public MapNode findNodeForEntry(Map.Entry entry) {
        MapNode node = findNode(entry.getKey(), false);
        return node != null && Objects.equals(node.value, entry.getValue()) ? node : null;
    }

    /** Takes the node out of the map (unlink is kept for the callers; nodes are always unlinked). */
    public void removeNode(MapNode node, boolean unlink) {
        // The identity check removes the node only while it is still the one stored for its key,
        // so a stale node neither removes its replacement nor lowers size twice.
        if (nodes.get(node.key) == node) {
            nodes.remove(node.key);
            size--;
        }
    }

    @Override
    public Object get(Object key) {
        // Returns null both for a missing key and for a null value; containsKey tells the two
        // apart.
        MapNode node = findNode(key, false);
        return node == null ? null : node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(key, false) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        return findNode(key, true).setValue(value);
    }

    @Override
    public Object remove(Object key) {
        MapNode node = findNode(key, false);
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        // The value is read after removal; the node object itself is left intact.
        return node.value;
    }

    @Override
    public void clear() {
        nodes.clear();
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, 1);
    }
}
