/*
 * Continuation frame for a suspending Coroutine call. On resumption it stores the result, sets the
 * label's sign bit, and re-enters the coroutine's invokeSuspend with itself.
 */
package app.ui;

public final class ResumableCall extends BaseRequest {
    public Coroutine owner;
    public Object result;
    public int label;
    public final Coroutine coroutine;

    public ResumableCall(Coroutine coroutine, ResultListener2 listener) {
        super(listener);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.invokeSuspend(this);
    }
}
