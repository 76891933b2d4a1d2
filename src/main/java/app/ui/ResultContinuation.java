/*
 * Coroutine continuation that stores the value it is resumed with, marks label, and calls the held
 * function again with null and itself.
 */
package app.ui;

public final class ResultContinuation extends BaseRequest {
    public Object result;
    public int label;
    public final Target function;
    public Target target;
    
    public ResultContinuation(final Target function, final ResultListener2 resultListener2) {
        super(resultListener2);
        this.function = function;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only bit 31 of label was changed above, so a label of 1 becomes Integer.MIN_VALUE + 1
        // before function is invoked.
        return this.function.invoke(null, this);
    }
}
