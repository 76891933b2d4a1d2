/*
 * When invoked, copies the values of the manager's id map into a new ArrayList in the map's own
 * value order. Both invoke arguments are ignored, and the result is returned directly.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Suspend block (for withContext) that reads every item of the manager: apps, hotseat items and the stored items.
public final class LoadAllCoroutine implements Function2<Object, Object, Object> {
    public final ItemManager manager;

    public LoadAllCoroutine(ItemManager manager, Continuation completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ArrayList<Object>(manager.getAllItemsById().values());
    }
}
