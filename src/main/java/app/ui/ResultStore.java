/*
 * Keeps per-item results in a concurrent map alongside the manager, the current item and the
 * coroutine scope, all but the item and the map's contents fixed at construction.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Results kept per item (looked up by search), with the item manager, the loaded item and the scope loads run in.
public class ResultStore {
    public final Object manager;
    public final kotlinx.coroutines.CoroutineScope scope;
    public Object item;
    public final Map<Object, Object> results = new ConcurrentHashMap<>();

    public ResultStore(Object manager, kotlinx.coroutines.CoroutineScope scope) {
        this.manager = manager;
        this.scope = scope;
    }

    // The results stored for an item, or null.
    public Object resultFor(Object item) {
        // ConcurrentHashMap rejects null keys, so a null item throws NullPointerException here
        // instead of returning null.
        return results.get(item);
    }
}
