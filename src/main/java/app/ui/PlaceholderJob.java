/*
 * A coroutine body that does no work. invoke builds a fresh copy bound to the given completion and
 * runs it at once, and invokeSuspend returns Unit after calling throwOnFailure on the resumed
 * value.
 */
package app.ui;

// The job of a sheet's placeholder button: the placeholder carries nothing to run, so it completes at once.
public final class PlaceholderJob extends SuspendLambda implements SuspendFunction {
    public final EmptyPlaceholder placeholder;

    public PlaceholderJob(EmptyPlaceholder placeholder, ResultListener2 listener) {
        super(2, listener);
        this.placeholder = placeholder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlaceholderJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // The first argument is ignored; only the placeholder is carried over to the copy.
        return new PlaceholderJob(placeholder, completion);
    }
}
