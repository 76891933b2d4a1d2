/*
 * Read-only SharedFlow over a MutableEventFlow. It wraps the source's flow once with asSharedFlow
 * and forwards the replay cache and collect to it.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

// The read-only view of a MutableEventFlow (kotlinx.coroutines' asSharedFlow).
public final class EventFlowWrapper implements SharedFlow<Object> {
    public final SharedFlow<Object> flow;

    public EventFlowWrapper(MutableEventFlow source) {
        // asSharedFlow hides the mutable type, so holders of this wrapper cannot emit.
        this.flow = FlowKt.asSharedFlow(source.flow);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw types: this one method is both Flow's and SharedFlow's collect.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
