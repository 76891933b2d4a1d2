/*
 * JobQueue entry that resumes one suspended animation continuation when a SHOW signal arrives.
 */
package app;

import app.ui.AnimationContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Resumes a waiting coroutine on the next show signal; a cancelled wait just leaves the queue.
public final class AwaitVisibleAction implements Function1<Object, Boolean> {
    public final Object owner;
    public final AnimationContinuation continuation;
    public volatile boolean cancelled;

    public AwaitVisibleAction(Object owner, AnimationContinuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public Boolean invoke(Object signal) {
        // Returning true tells JobQueue to drop the entry, so a cancelled or finished wait never
        // resumes.
        if (cancelled || !continuation.isActive()) {
            return true;
        }
        if (signal != ShowSignal.SHOW) {
            // Other signals, such as HIDE, keep the entry queued.
            return false;
        }
        // Resumes once; returning true removes the entry, so later SHOW signals skip it.
        continuation.resumeWith(Unit.INSTANCE);
        return true;
    }
}
