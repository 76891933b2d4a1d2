/*
 * Bridges Kotlin's SuspendLambda to this program's continuation types. The three create overloads
 * form a chain: the Kotlin one converts completion with Continuation.of, the next adapts it with
 * listenerOf, and the ResultListener2 one is what subclasses override; left alone, that last one
 * throws. onResult and getDispatcher let every instance also act as a ResultListener2.
 */
package app.ui;

// Kotlin's SuspendLambda: a suspend block with an arity; create makes a fresh copy bound to a completion.
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation, ResultListener2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, Continuation.of(completion));
    }

    public Continuation create(Object value, Continuation completion) {
        // The cast needs the override's result to be a Continuation, which every SuspendLambda is.
        return (Continuation) create(value, listenerOf(completion));
    }

    public ResultListener2 create(Object value, ResultListener2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // Gives the continuation as a ResultListener2, wrapping a plain Kotlin continuation when needed.
    public static ResultListener2 listenerOf(kotlin.coroutines.Continuation continuation) {
        // Null passes through as null, and an existing ResultListener2 is returned unwrapped, so
        // wrappers never stack.
        if (continuation == null || continuation instanceof ResultListener2) {
            return (ResultListener2) continuation;
        }
        return new ResultListener2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public DispatchContext getDispatcher() {
                kotlin.coroutines.CoroutineContext context = continuation.getContext();
                return context instanceof DispatchContext ? (DispatchContext) context : null;
            }

            @Override
            public void onResult(Object result) {
                // onResult and resumeWith both forward to the same call on the wrapped
                // continuation.
                continuation.resumeWith(result);
            }
        };
    }

    @Override
    public DispatchContext getDispatcher() {
        // Only a context that is itself a DispatchContext counts; a combined context that merely
        // holds one as an element yields null.
        kotlin.coroutines.CoroutineContext context = getContext();
        return context instanceof DispatchContext ? (DispatchContext) context : null;
    }

    @Override
    public void onResult(Object result) {
        resumeWith(result);
    }
}
