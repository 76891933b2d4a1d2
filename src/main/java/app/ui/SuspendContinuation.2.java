package app.ui;

/**
 * Resumes WidgetBinder.dispatch with this object as its continuation.
 */
public final class SuspendContinuation extends AbstractContinuation {
    public final WidgetBinder $owner;
    public int label;
    public Object result;

    public SuspendContinuation(WidgetBinder $owner, ResultListener2 continuation) {
        super(continuation);
        this.$owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, leaving the low bits unchanged, before handing control back
        // to dispatch.
        this.label = label |= Integer.MIN_VALUE;
        return $owner.dispatch(null, this);
    }
}
