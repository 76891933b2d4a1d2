/*
 * Lets coroutines suspend on a continuation that is queued as an AwaitVisibleAction in
 * pendingJobs. Lifecycle events flush that queue: ordinal 1 records the owner's hash and
 * dispatches SHOW, and ordinal 4 dispatches HIDE only when it comes from the same owner.
 */
package dralalio.launcher.model;

import app.ui.AnimationContinuation;
import app.AwaitVisibleAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.HideSignal;
import app.JobQueue;
import app.LifecycleEvent;
import app.LifecycleListener;
import app.LifecycleOwner;
import app.ui.ResultHelper;
import app.ui.ResultListener2;
import app.ShowSignal;
import app.ThemeUpdater;
import app.ui.UnitResult;

public final class HomeActivityLifecycleCallbacks implements LifecycleListener {
    public final JobQueue pendingJobs = new JobQueue();
    /**
     * Hash of the owner from the last ordinal-1 event; 0 until one arrives.
     */
    public int trackedHash;

    public final Object awaitVisible(ResultListener2 resultListener2) {
        AnimationContinuation animationContinuation = new AnimationContinuation(1, ResultHelper.intercept(resultListener2));
        // The continuation is prepared before its action is queued, and the cancellation handler
        // is given that same action.
        animationContinuation.prepare();
        AwaitVisibleAction awaitVisibleAction = new AwaitVisibleAction(this, animationContinuation);
        this.pendingJobs.add(awaitVisibleAction);
        animationContinuation.invokeOnCancellation(new ThemeUpdater(this, 15, awaitVisibleAction));
        Object result = animationContinuation.getResult();
        // Follows the Kotlin suspend convention: COROUTINE_SUSPENDED while still pending,
        // otherwise the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitResult.value;
    }

    @Override
    public final void onLifecycleEvent(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (lifecycleEvent.ordinal()) {
            case 1:
                this.trackedHash = lifecycleOwner.hashCode();
                this.pendingJobs.dispatch(ShowSignal.SHOW);
                break;
            case 4:
                // Only the owner recorded on the earlier event may signal the hide.
                if (lifecycleOwner.hashCode() == this.trackedHash) {
                    this.pendingJobs.dispatch(HideSignal.HIDE);
                }
                break;
            default:
                break;
        }
    }
}
