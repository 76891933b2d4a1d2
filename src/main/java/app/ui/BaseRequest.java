/*
 * Adapts ContinuationImpl to the app's callback interfaces. onResult feeds any result straight
 * into resumeWith, and getDispatcher exposes the coroutine context when that context is itself a
 * DispatchContext.
 */
package app.ui;

// Kotlin's ContinuationImpl: the state of one suspended call; invokeSuspend re-enters the call.
public abstract class BaseRequest extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation, ResultListener2 {
    public BaseRequest(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public DispatchContext getDispatcher() {
        kotlin.coroutines.CoroutineContext context = getContext();
        // A context made of several elements is not itself a DispatchContext, so the result is
        // then null.
        return context instanceof DispatchContext ? (DispatchContext) context : null;
    }

    @Override
    public void onResult(Object result) {
        resumeWith(result);
    }
}
