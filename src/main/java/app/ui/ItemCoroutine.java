/*
 * Two-argument function shaped like a coroutine body: the handler gets the stored item and the
 * continuation, and its result, a value or a suspension marker, is returned as it is.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Coroutine block of an icon item click: hands the item to the runner's handler.
public final class ItemCoroutine implements Function2<Object, Object, Object> {
    public final ItemClickRunner runner;
    public final IconItem item;

    public ItemCoroutine(ItemClickRunner runner, IconItem item, Continuation completion) {
        this.runner = runner;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return runner.handler.invoke(item, completion);
    }
}
