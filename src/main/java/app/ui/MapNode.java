/*
 * A mutable Map.Entry whose key is fixed at construction. Its value starts as null until setValue
 * is called.
 */
package app.ui;

import java.util.Map;
import java.util.Objects;

/** One key/value node of a NodeMap; an entry of its entry set. */
public final class MapNode implements Map.Entry {
    public final Object key;
    public Object value;

    public MapNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Returns the previous value, which is null on the first call.
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        // Equal to any Map.Entry with an equal key and value, null-safe, so a node compares equal
        // to other maps' entries holding the same pair.
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // The XOR of the key and value hashes, the form Map.Entry defines. For example, a null key
        // and null value give 0. The hash changes whenever setValue changes the value.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
