/*
 * Does no work of its own: its body only checks that the click's scope is still active and
 * otherwise completes with UnitResult. invoke and create follow the same fresh-copy pattern as the
 * other suspend lambdas.
 */
package app.ui;

// A click handed to its screen's lifecycle scope; the job ends at once when the click's own scope is already cancelled.
public final class ClickJob extends SuspendLambda implements SuspendFunction {
    public final ClickEvent event;

    public ClickJob(ClickEvent event, ResultListener2 listener) {
        super(2, listener);
        this.event = event;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // Throws CancellationException when the scope's job is cancelled, and a scope with no Job
        // in its context always passes this check.
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(event.scope);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClickJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ClickJob(event, completion);
    }
}
