/*
 * Turns a suspend block that takes (first, second, continuation) into a plain two-argument call.
 * It starts the block with a completion that has an empty context and then returns Unit at once,
 * without waiting for the block to finish.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Hands a two-argument callback (dialog, view) on to a suspend block (dialog, view, continuation), started right away.
public final class CallbackWrapper extends FunctionBase implements SuspendFunction {
    public final int kind;
    public final Function3 block;

    public CallbackWrapper(int kind, Function3 block) {
        // The 2 given to FunctionBase is the arity of invoke.
        super(2);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The block runs until it first suspends; a failure after a suspension is rethrown on resume.
        kotlin.coroutines.Continuation completion = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ResultHelper.throwOnFailure(result);
            }
        };
        // Whatever the block returns, including the suspension marker, is dropped, so callers
        // can't get its result.
        block.invoke(first, second, completion);
        return UnitResult.UNIT;
    }
}
