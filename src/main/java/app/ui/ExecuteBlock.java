/*
 * Suspend lambda with one suspension point. invoke builds a fresh block, which calls
 * ContextAction.executeBase with itself as the continuation.
 */
package app.ui;

import android.content.Context;

// ContextAction's execute body: runs the base action on the dispatcher it was started on.
public final class ExecuteBlock extends SuspendLambda implements SuspendFunction {
    public final ContextAction action;
    public final Context context;
    private int label;

    public ExecuteBlock(ContextAction action, Context context, ResultListener2 completion) {
        super(2, completion);
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // A second call is the resume after the base action suspended: its result is final.
        if (label != 0) {
            return result;
        }
        // The label is set before the call, because executeBase may suspend, and the resume
        // re-enters this method.
        label = 1;
        return ContextAction.executeBase(action, context, this);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new block per call keeps the label per run; reusing this block after a run would go
        // straight to the early return.
        ExecuteBlock block = (ExecuteBlock) create(scope, (ResultListener2) completion);
        return block.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object value, ResultListener2 completion) {
        // Copies action and context with the new completion.
        return new ExecuteBlock(action, context, completion);
    }
}
