/*
 * Holds the coroutine scope of a screen part; cancelling that scope stops its work.
 */
package app;

import kotlinx.coroutines.CoroutineScope;

// A screen part whose background work runs in its own scope.
public final class ItemLoader {
    public final CoroutineScope scope;

    public ItemLoader(CoroutineScope scope) {
        this.scope = scope;
    }
}
