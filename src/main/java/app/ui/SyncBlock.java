package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Runs a sync job in the host's scope.
public final class SyncBlock extends SuspendLambda implements SuspendFunction {
    public final SyncJob job;
    public final SyncHost host;
    public int label;

    public SyncBlock(SyncJob job, SyncHost host, ResultListener2 listener) {
        super(2, listener);
        this.job = job;
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                Object value = job.invoke(this);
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
    public Object invoke(Object scope, Object completion) {
        return ((SyncBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new SyncBlock(job, host, completion);
    }
}
