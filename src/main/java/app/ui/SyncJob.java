/*
 * A one-argument suspend block, written as a state machine over label, that asks its host to sync
 * with the captured ready flag. invoke builds a fresh copy and runs it at once; create builds a
 * copy for Kotlin's coroutine machinery.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// One sync of a host, with the connection state captured when it was asked for.
public final class SyncJob extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SyncHost host;
    public final boolean ready;
    public int label;

    public SyncJob(SyncHost host, ResultListener2 listener, boolean ready) {
        super(1, listener);
        this.host = host;
        this.ready = ready;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after suspension enters case 1
                // instead of syncing again.
                label = 1;
                Object value = host.sync(ready, this);
                // Any value sync returns other than the suspended marker is dropped; both paths
                // finish with UnitResult.
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                return UnitResult.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object completion) {
        return new SyncJob(host, (ResultListener2) completion, ready).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new SyncJob(host, listenerOf(completion), ready);
    }
}
