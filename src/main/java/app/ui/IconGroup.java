/*
 * Holds a group's loaded items; fill rebuilds them from a list of keys and a lookup map.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// A group of launcher items (a folder or an item's pop-up) and the items loaded into it, in order.
public class IconGroup {
    public final List<Object> items = new ArrayList<>();

    // Replaces the group's items with the values the keys map to in lookup, in the keys' order; keys
    // without an entry are skipped. Returns the new items.
    public final synchronized List<Object> fill(List<?> keys, Map<?, ?> lookup) {
        // This list is returned itself, so later changes to items do not reach the caller; a
        // repeated key adds its value twice.
        List<Object> loaded = new ArrayList<>(keys.size());
        for (Object key : keys) {
            Object value = lookup.get(key);
            if (value != null) {
                loaded.add(value);
            }
        }
        items.clear();
        items.addAll(loaded);
        return loaded;
    }
}
