/*
 * A pure delegate: each method calls the same method on the wrapped flow and returns its result
 * unchanged, so buffering, replay and suspension behave exactly as in that flow. The suspending
 * methods return COROUTINE_SUSPENDED whenever the wrapped flow does, and resumption goes through
 * the caller's own continuation.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

// kotlinx.coroutines' MutableSharedFlow: every call goes on to the real flow.
public final class MutableEventFlow implements MutableSharedFlow<Object> {
    public final MutableSharedFlow<Object> flow;

    public MutableEventFlow(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        // Returns false without suspending when the wrapped flow cannot take the value at once.
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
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
