/*
 * Each invoke builds a new action from the label, the kind and a listener derived from the
 * completion, then runs it at once. invokeSuspend only calls throwOnFailure on the resumed value
 * and returns Unit, whatever the sheet and view were.
 */
package app.ui;

// A sheet row's click (sheet, view): kind 0 does nothing more than the click itself, the row's effect being its second callback.
public final class PreferenceAction extends SuspendLambda implements DialogCallback {
    public final Object label;
    public final int kind;

    public PreferenceAction(Object label, ResultListener2 listener, int kind) {
        super(3, listener);
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object completion) {
        return new PreferenceAction(label, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion), kind).invokeSuspend(UnitResult.INSTANCE);
    }
}
