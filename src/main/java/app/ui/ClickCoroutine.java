/*
 * Each run copies the launcher into a fresh instance bound to the caller's completion. It then
 * launches the launcher's item directly and completes with UnitResult.
 */
package app.ui;

// The click of a ClickLauncher tile: launches its item through the home screen's task runner.
public final class ClickCoroutine extends SuspendLambda implements SuspendFunction {
    public final ClickLauncher launcher;

    public ClickCoroutine(ClickLauncher launcher, ResultListener2 completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // The controller's task target is the TaskRunner; launched with no source view.
        ((TaskRunner) launcher.controller.context).launchDirect(launcher.item, null, launcher, null, 0);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke never suspends here: it builds a new instance and runs its body at once, with
        // Unit as the resume value.
        return ((ClickCoroutine) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // The scope value is not kept; only launcher and the new completion carry over to the
        // copy.
        return new ClickCoroutine(launcher, completion);
    }
}
