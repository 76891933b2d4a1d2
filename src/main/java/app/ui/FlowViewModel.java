/*
 * Pairs the coroutine scope that loads run in with the state flow they publish to; both are set
 * once.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A view model whose state is a flow: its loads run in scope and publish their result (or failure) to state.
public final class FlowViewModel {
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Starts as null, which is what collectors see until the first result or failure is published.
     */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public FlowViewModel(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
