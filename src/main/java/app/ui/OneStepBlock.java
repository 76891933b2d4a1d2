package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// A suspend block of one step: invoking it runs step() once, with the block as its continuation, then
// afterStep(), and completes with Unit when step() returns or, if it suspended, when it resumes.
public abstract class OneStepBlock extends SuspendLambda implements SuspendFunction {
    public int label;

    protected OneStepBlock(ResultListener2 listener) {
        super(2, listener);
    }

    // The block's one suspending call.
    protected abstract Object step();

    // What the block does once its step is done.
    protected void afterStep() {
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (step() == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                afterStep();
                return UnitResult.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                afterStep();
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OneStepBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }
}
