package app.ui;

public final class ResumeContinuation2 extends BaseRequest {
    public CallTarget capturedOwner;
    public Object result;
    public final SuspendingHandler delegate;
    public int label;
    public SuspendingHandler owner;

    public ResumeContinuation2(SuspendingHandler suspendingHandler, Continuation continuation) {
        super(continuation);
        this.delegate = suspendingHandler;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // The top bit flags a resumption to the delegate; it is passed null and this continuation
        // holds the result.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
