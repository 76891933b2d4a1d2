/*
 * Adds no fields or behaviour; the constructor passes state, entries, lookup, click handler and
 * completion to ListMapSuspend unchanged.
 */
package app.ui;

import java.util.List;
import java.util.Map;

// The preview loader of the palette sheet: the same load as ListMapSuspend.
public final class AnyconLoader extends ListMapSuspend {
    public AnyconLoader(AnyconState state, List entries, Map lookup, ClickHandler clickHandler, kotlin.coroutines.Continuation completion) {
        super(state, entries, lookup, clickHandler, completion);
    }
}
