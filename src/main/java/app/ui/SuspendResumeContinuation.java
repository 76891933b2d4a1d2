package app.ui;

/**
 * Continuation that stores the result and calls back into its owner.
 */
public final class SuspendResumeContinuation
        extends BaseRequest {

    /**
     * Initializes the continuation.
     *
     * @param owner     owner to resume
     * @param parentIds continuation passed to the base class
     */
    public SuspendResumeContinuation(CoroutineOwner owner, ResultListener2 parentIds) {
        super(parentIds);
        this.owner = owner;
    }

    /**
     * Stores the result then resumes the owner.
     *
     * @param result result of the suspension
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resume(null, this);
    }

    public Object result;
    public int label;
    public final CoroutineOwner owner;
}
