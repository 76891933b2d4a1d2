/*
 * Records a resumed value and re-enters the delegate operation, passing itself as the
 * continuation.
 */
package app.ui;

public final class SuspendContinuation3 extends BaseRequest {
    public SuspendingOperation owner;
    public Object result;
    public final SuspendingOperation delegate;
    public int label;

    public SuspendContinuation3(SuspendingOperation suspendingOperation, Continuation continuation) {
        super(continuation);
        this.delegate = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
