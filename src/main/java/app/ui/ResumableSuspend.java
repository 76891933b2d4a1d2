/*
 * Continuation object for ActivityTracker.fetch. On resume it records the incoming value in state,
 * sets the resuming flag and calls fetch again, passing itself.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableSuspend extends BaseRequest {
    public Object state;
    public int labelBits;
    public final ActivityTracker owner;

    public ResumableSuspend(ActivityTracker activityTracker, ResultListener2 completion) {
        super(completion);
        this.owner = activityTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // High bit marks this call as being resumed.
        this.labelBits |= 0x80000000;
        Object result = ActivityTracker.fetch(this.owner, this);
        // A suspension marker passes through untouched so the caller suspends again. Any finished
        // result is wrapped in BoxedValue before it is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new BoxedValue(result);
    }
}
