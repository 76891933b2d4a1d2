package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

// Shows a newly loaded list in its ListHolder's feed (LambdaDispatcher kind 29): the list becomes the holder's list and
// the feed is updated as toggleQuietMode does.
public final class ListUpdateBlock extends SuspendLambda implements SuspendFunction {
    public final ListHolder holder;
    public final List list;
    public int label;

    public ListUpdateBlock(ListHolder holder, List list, ResultListener2 listener) {
        super(2, listener);
        this.holder = holder;
        this.list = list;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                holder.list = list;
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
        return ((ListUpdateBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ListUpdateBlock(holder, list, completion);
    }
}
