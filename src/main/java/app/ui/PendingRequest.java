package app.ui;

/**
 * Holds a submitted value and hands itself back to its dispatcher for resumption.
 */
public final class PendingRequest extends BaseRequest {
    public ClickHandler meta;
    public Object value;
    public int flags;
    public Callback callback;
    public final Dispatcher dispatcher;

    public PendingRequest(Dispatcher dispatcher, ResultListener2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        value = v;
        // mark the request as resumed before handing it back to the dispatcher
        flags |= 0x8000_0000;
        // Passes null as the first argument and returns whatever the dispatcher produces.
        return dispatcher.dispatch(null, this);
    }
}
