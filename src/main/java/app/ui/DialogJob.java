/*
 * Runs a dialog content loader as a three-argument suspending callback: invoke copies the job with
 * a listener for the caller's completion, stores the dialog and view on that copy and runs
 * invokeSuspend at once, which passes both to the target's requestData.
 */
package app.ui;

import android.view.View;

// Content loaders of dialogs (dialog, view, continuation); kind 9 asks for the user's analytics data.
public final class DialogJob extends SuspendLambda implements DialogCallback {
    public final Object target;
    public final int kind;
    public Object dialog;
    public View view;

    public DialogJob(Object target, ResultListener2 completion, int kind) {
        super(3, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        ((AnalyticsHandler) target).requestData(dialog, view);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object completion) {
        DialogJob block = new DialogJob(target, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion), kind);
        block.dialog = dialog;
        // A view argument of another type is stored as null instead of failing the cast.
        block.view = view instanceof View ? (View) view : null;
        return block.invokeSuspend(UnitResult.INSTANCE);
    }
}
