package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Pushes a ListHolder's current list to its feed again (ProviderTask 15, run in the holder's scope); see toggleQuietMode.
public final class ListBlock extends SuspendLambda implements SuspendFunction {
    public final ListHolder holder;
    public int label;

    public ListBlock(ListHolder holder, ResultListener2 listener) {
        super(2, listener);
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (QuietModeToggleContinuationKt.toggleQuietMode(holder, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
        return ((ListBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ListBlock(holder, completion);
    }
}
