/*
 * Subclasses supply step() and create(); invoke builds a new instance and runs invokeSuspend,
 * where the label tells a first entry from a resumption.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// A suspend block of one step: invoking it runs step() once, with the block as its continuation, then
// afterStep() with its result, and completes with Unit when step() returns or, if it suspended, when it resumes.
public abstract class OneStepBlock extends SuspendLambda implements SuspendFunction {
    public int label;

    protected OneStepBlock(ResultListener2 listener) {
        super(2, listener);
    }

    // The block's one suspending call.
    protected abstract Object step();

    // What the block does with its step's result once the step is done.
    protected void afterStep(Object stepResult) {
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                // The label moves to 1 before step() runs, so when the step suspends and later
                // resumes, invokeSuspend goes to case 1 with the step's result.
                label = 1;
                Object stepResult = step();
                if (stepResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                afterStep(stepResult);
                return UnitResult.INSTANCE;
            case 1:
                // A failed step result is rethrown here, so afterStep never receives a failure.
                ResultHelper.throwOnFailure(result);
                afterStep(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create must return a OneStepBlock, or this cast fails.
        return ((OneStepBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }
}
