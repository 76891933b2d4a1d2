/*
 * A two-argument suspend block. invoke makes a fresh copy tied to the caller's continuation
 * through create, then starts it with a Unit result. Running it asks the view model's dialogHost
 * to run a kind-14 LambdaDispatcher on the lock screen manager.
 */
package app.ui;

// Suspend blocks (scope, continuation) of the settings; kind 14 shows the lock screen confirmation dialog.
public final class SettingsTask extends SuspendLambda implements SuspendFunction {
    public final int kind;
    public final Object target;

    public SettingsTask(int kind, Object target) {
        this(kind, target, null);
    }

    public SettingsTask(int kind, Object target, ResultListener2 completion) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        SettingsViewModel viewModel = (SettingsViewModel) target;
        // target must be a SettingsViewModel, or the cast throws ClassCastException.
        CoroutineLauncher.dispatch(viewModel.dialogHost, new LambdaDispatcher(14, viewModel.lockScreenManager));
        return UnitResult.INSTANCE;
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // Copies keep kind and target, so every run shares the view model but gets its own
        // continuation.
        return new SettingsTask(kind, target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SettingsTask) create(scope, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion))).invokeSuspend(UnitResult.INSTANCE);
    }
}
