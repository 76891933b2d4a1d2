package app.ui;

public final class SuspendContinuation extends BaseRequest {
    public ContextWrapperHolder capturedHolder;
    public Object input;
    public int label;
    public final ContextWrapperHolder holder;

    public SuspendContinuation(ContextWrapperHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label so execute can tell it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back into execute, which resumes from the stored label and
        // input.
        return this.holder.execute(this);
    }
}
