/*
 * Keeps a list of listener ids for each key and removes ids from it under the registry's lock.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Listener ids registered under keys; a key's list is dropped once its last id is removed.
public final class KeyedListenerRegistry {
    public final Map<Object, List<Object>> listeners = new HashMap<>();

    // Removes the given ids registered under key (source: who asks, may be null).
    public synchronized void removeListeners(Object key, List<?> listenerIds, Object source) {
        List<Object> ids = listeners.get(key);
        // An unknown key or a null id list leaves the map untouched.
        if (ids == null || listenerIds == null) {
            return;
        }
        // removeAll drops every copy of each given id, so [a, b, a] minus [a] leaves [b], and
        // removing [b] then empties the list and drops the key.
        ids.removeAll(listenerIds);
        if (ids.isEmpty()) {
            listeners.remove(key);
        }
    }
}
