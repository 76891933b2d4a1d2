/*
 * invoke moves load onto the IO dispatcher. load walks getSortedItems in order and stops once
 * count items have been collected.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

// Loads, off the main thread, up to count of the manager's sorted items that the filter accepts (all when it is null).
public final class LoadItemsCoroutine {
    public final ItemManager manager;

    public LoadItemsCoroutine(ItemManager manager) {
        this.manager = manager;
    }

    public Object invoke(int count, Action filter, Continuation continuation) {
        return CoroutineLauncher2.withContext(DispatcherPool.IO, (scope, completion) -> load(count, filter), continuation);
    }

    public List<Object> load(int count, Action filter) {
        List<Object> result = new ArrayList<>();
        for (Object item : manager.getSortedItems()) {
            // Checked before the filter, so a count of 0 gives an empty list and items past the
            // limit are never filtered.
            if (result.size() >= count) {
                break;
            }
            // Only an exact Boolean true accepts an item; false, null or any other result rejects
            // it.
            if (filter == null || Boolean.TRUE.equals(filter.invoke(item))) {
                result.add(item);
            }
        }
        return result;
    }
}
