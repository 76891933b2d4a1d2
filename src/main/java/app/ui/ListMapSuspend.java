/*
 * Adapts listMapSuspend to a two-argument suspend lambda. The fields captured at construction are
 * passed on, the scope argument is ignored, and the second argument is cast to Continuation.
 */
package app.ui;

import java.util.List;
import java.util.Map;

// Suspend block that loads the preview icons of the anycons sheet into the handler's group (see listMapSuspend).
public class ListMapSuspend extends FunctionBase implements SuspendFunction {
    public final AnyconState state;
    public final List entries;
    public final Map lookup;
    public final ClickHandler clickHandler;

    public ListMapSuspend(AnyconState state, List entries, Map lookup, ClickHandler clickHandler, kotlin.coroutines.Continuation completion) {
        // Arity 2 for FunctionBase: the scope and the continuation.
        super(2);
        this.state = state;
        this.entries = entries;
        this.lookup = lookup;
        this.clickHandler = clickHandler;
    }

    // (scope, continuation) -> the loaded items.
    @Override
    public Object invoke(Object scope, Object continuation) {
        // state.loader is read when the block runs, not when it is constructed.
        return ListMapSuspendKt.listMapSuspend(state.loader, entries, lookup, clickHandler, (kotlin.coroutines.Continuation) continuation);
    }
}
