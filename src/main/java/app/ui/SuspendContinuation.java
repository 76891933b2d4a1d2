/*
 * Holds the state of a suspended call. The owner the constructor received is the one re-entered
 * when the coroutine resumes.
 */
package app.ui;

/**
 * Resumes ContextWrapperHolder.execute, or WidgetBinder.dispatch, with this object as its continuation.
 */
public final class SuspendContinuation extends BaseRequest {
    public ContextWrapperHolder capturedHolder;
    public Object input;
    public int label;
    public final ContextWrapperHolder holder;
    public final WidgetBinder $owner;
    public Object result;

    public SuspendContinuation(ContextWrapperHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
        this.$owner = null;
    }

    public SuspendContinuation(WidgetBinder $owner, ResultListener2 continuation) {
        super(continuation);
        this.holder = null;
        this.$owner = $owner;
    }

    /**
     * Stores the resume value in result or input, then sets the top bit of label while keeping its
     * lower bits, before re-entering the owner.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // $owner is non-null only when this object was built from a WidgetBinder, so this check
        // picks the dispatch path.
        if ($owner != null) {
            this.result = obj;
            this.label = label |= Integer.MIN_VALUE;
            return $owner.dispatch(null, this);
        }
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.execute(this);
    }
}
