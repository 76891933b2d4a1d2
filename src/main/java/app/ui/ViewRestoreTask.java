package app.ui;

// Tells the screen on the main thread that the tossed coin has landed.
public final class ViewRestoreTask extends SuspendLambda implements SuspendFunction {
    public final CoroutineScopeHolder holder;

    public ViewRestoreTask(CoroutineScopeHolder holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        holder.onTossEnded();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ViewRestoreTask) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ViewRestoreTask(holder, completion);
    }
}
