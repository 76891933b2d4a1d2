/*
 * Adds no behaviour; both constructors forward to SuspendLambda, one of them without a completion.
 */
package app.ui;

// A suspend block with an arity and a completion (same as SuspendLambda).
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public ContinuationImpl(int arity) {
        super(arity);
    }
}
