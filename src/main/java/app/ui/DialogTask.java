/*
 * Acts as a three-argument suspending button callback: invoke builds a fresh copy holding the
 * caller's completion and the view, then runs invokeSuspend at once, and that picks the action
 * from kind.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

// Dialog button actions (dialog, view, continuation): kind 5 goes on with the email step of a purchase,
// kind 6 closes the no-favorites screen.
public final class DialogTask extends SuspendLambda implements DialogCallback {
    public final Object target;
    public final int kind;
    public View view;

    public DialogTask(Object target, ResultListener2 completion, int kind) {
        super(3, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // Every kind other than 5 treats target as an Activity and finishes it, so a target of any
        // other type fails with ClassCastException.
        if (kind == 5) {
            ((EmailPurchaseController) target).onContinue();
        } else {
            ((Activity) target).finish();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object completion) {
        DialogTask block = new DialogTask(target, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion), kind);
        // A non-View argument becomes null; the dialog argument is not kept.
        block.view = view instanceof View ? (View) view : null;
        return block.invokeSuspend(UnitResult.INSTANCE);
    }
}
