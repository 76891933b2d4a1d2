/*
 * One coroutine body, with the started flag choosing which CoroutineScopeHolder callback runs.
 * invoke makes a fresh copy through create and runs it at once with Unit, so each call works on
 * its own instance.
 */
package app.ui;

// Tells the screen on the main thread that the coin toss started (or, as ViewRestoreTask, that the
// tossed coin has landed).
public class ViewAnimationTask extends SuspendLambda implements SuspendFunction {
    public final CoroutineScopeHolder holder;
    private final boolean started;

    public ViewAnimationTask(CoroutineScopeHolder holder, kotlin.coroutines.Continuation completion) {
        // The public constructor always starts the toss; only subclasses pass false.
        this(holder, completion, true);
    }

    protected ViewAnimationTask(CoroutineScopeHolder holder, kotlin.coroutines.Continuation completion, boolean started) {
        super(2, completion);
        this.holder = holder;
        this.started = started;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        if (started) {
            holder.onTossStarted();
        } else {
            holder.onTossEnded();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ViewAnimationTask) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // The copy is always a ViewAnimationTask but keeps started, so a ViewRestoreTask's copy
        // still calls onTossEnded.
        return new ViewAnimationTask(holder, completion, started);
    }
}
