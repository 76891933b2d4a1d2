/*
 * A suspend lambda used as a dialog button callback. invoke copies the target and kind into a
 * fresh instance bound to the caller's continuation, stores the clicked view and starts
 * invokeSuspend. In state 0, kind 3 answers the target function with true, and kind 2 may suspend
 * while the accessibility settings open. State 1 finishes after that resume.
 */
package app.ui;

import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// A dialog button (dialog, view) of LambdaDispatcher's dialogs that closes the dialog (kind 0: cancel the hide-apps
// dialog; kind 3: "I understand" on the gesture hint, which also gives the hint's host its answer), or kind 2: "Disable"
// on the lock screen dialog, which opens the accessibility settings while the lock screen service is on, so it can be
// turned off there.
public final class DialogButtonAction extends SuspendLambda implements DialogCallback {
    public final Object target;
    public final int kind;
    public View view;
    public int label;

    public DialogButtonAction(Object target, ResultListener2 listener, int kind) {
        super(3, listener);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                // For kind 3, target must be a Function1; it receives TRUE as the hint's answer.
                if (kind == 3) ((kotlin.jvm.functions.Function1) target).invoke(Boolean.TRUE);
                // Kind 2 does nothing when the accessibility service is off, and the button just
                // returns.
                if (kind == 2 && ((LockScreenManager) target).isAccessibilityServiceEnabled()) {
                    // label is set to 1 before the call so that, if the call suspends, the resume
                    // lands in case 1.
                    label = 1;
                    if (((LockScreenManager) target).launchAccessibilitySettings(view, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return UnitResult.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object dialog, Object view, Object completion) {
        DialogButtonAction block = new DialogButtonAction(target, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion), kind);
        // A non-View argument leaves view null, and that null is what launchAccessibilitySettings
        // receives.
        block.view = view instanceof View ? (View) view : null;
        return block.invokeSuspend(UnitResult.INSTANCE);
    }
}
