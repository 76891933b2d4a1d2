/*
 * A plain three-argument function rather than a suspending one: invoke ignores its arguments and
 * calls action with the stored data.
 */
package app.ui;

// Dismiss button of an announcement dialog (dialog, view, continuation): hands the announcement to the dismiss action.
public final class DismissContinuation extends FunctionBase implements DialogCallback {
    public final Action action;
    public final Object data;
    public final int kind;

    public DismissContinuation(Action action, Object data, kotlin.coroutines.Continuation completion, int kind) {
        super(3);
        this.action = action;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // Runs at once and returns Unit, so a caller never suspends here.
        action.invoke(data);
        return UnitResult.UNIT;
    }
}
