package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Base of the secret commands launched in the handler's scope: a suspend block that runs the
// command once (run may suspend by handing this on as the continuation).
public abstract class SecretCommand extends SuspendLambda implements SuspendFunction {
    public final SecretCommandHandler handler;
    public int label;

    protected SecretCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(2, completion);
        this.handler = handler;
    }

    // The command's work; returns COROUTINE_SUSPENDED when it suspended on this continuation.
    protected abstract Object run();

    // A fresh copy of the command bound to the given completion.
    protected abstract SecretCommand copy(ResultListener2 completion);

    // Shows a dialog with a title and a selectable text through the handler's dialog host.
    protected final void showText(CharSequence title, String text) {
        CoroutineLauncher.dispatch(handler.store.getDialogHost(), new AnimatorCancelTask(title, 2, text));
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultHelper.throwOnFailure(result);
                label = 1;
                Object outcome = run();
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return UnitResult.INSTANCE;
            }
            case 1:
                ResultHelper.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SecretCommand) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return copy(completion);
    }
}
