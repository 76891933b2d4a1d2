/*
 * Stores a resumed value and re-enters the delegate's resume call with itself as the continuation.
 */
package app.ui;

public final class ResumeContinuation2 extends BaseRequest {
    public CallTarget capturedOwner;
    public Object result;
    public final CoroutineOwner delegate;
    public int label;
    public CoroutineOwner owner;

    public ResumeContinuation2(CoroutineOwner suspendingHandler, Continuation continuation) {
        super(continuation);
        this.delegate = suspendingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
