package app.ui;

// Tells the screen on the main thread that the coin toss started.
public final class ViewAnimationTask extends SuspendLambda implements SuspendFunction {
    public final CoroutineScopeHolder holder;

    public ViewAnimationTask(CoroutineScopeHolder holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        holder.onTossStarted();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ViewAnimationTask) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ViewAnimationTask(holder, completion);
    }
}
