package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Runs a PendingAction on its activity in the activity's lifecycle scope (LambdaDispatcher kind 17).
public final class PendingActionBlock extends SuspendLambda implements SuspendFunction {
    public final PendingAction action;
    public final InputHost host;
    public int label;

    public PendingActionBlock(PendingAction action, InputHost host, ResultListener2 listener) {
        super(2, listener);
        this.action = action;
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (action.run(host, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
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
        return ((PendingActionBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new PendingActionBlock(action, host, completion);
    }
}
