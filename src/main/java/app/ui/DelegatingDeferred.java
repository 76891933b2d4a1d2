/*
 * Adapts an AnimationContinuation so it can wait in a queue for an OwnedLock. Almost every call is
 * forwarded unchanged to the delegate. The two resume paths that can hand over the lock, tryResume
 * and completeResume, also write this waiter's value into the lock's owner field through
 * OwnedLock.OWNER_UPDATER. Both give the delegate an OwnerReleaseCallback bound to the same lock
 * and waiter.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.Segment;

public final class DelegatingDeferred implements ResumableContinuation, QueueWaiter {

    /**
     * Always null here, because the constructor sets no other value, so both resume paths record
     * null as the lock's owner.
     */
    public final Object value;
    public final OwnedLock owner;
    public final AnimationContinuation delegate;

    public DelegatingDeferred(OwnedLock owner, AnimationContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.value = null;
    }

    @Override
    public final void attachHandle(Segment handle, int events) {
        this.delegate.invokeOnCancellation(handle, events);
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final void resume(Object value) {
        this.delegate.resumeWith(value);
    }

    @Override
    public final Object tryResume(Object value, ColorInput idempotent) {
        UnitResult unit = (UnitResult) value;
        OwnedLock owner = this.owner;
        // Built before the attempt so the delegate has the callback if it accepts the resume; the
        // last argument is 1 here and 0 in completeResume.
        OwnerReleaseCallback onCancel = new OwnerReleaseCallback(owner, this, 1);
        Object result = this.delegate.tryResume(unit, null, onCancel);
        // A non-null token means the delegate accepted the resume, and only then is the owner
        // written; a null result leaves the lock untouched.
        if (result != null) {
            OwnedLock.OWNER_UPDATER.set(this.owner, this.value);
        }
        return result;
    }

    @Override
    public final boolean tryResumeWithException(Throwable exception) {
        // The delegate signals success with a non-null token, which is turned into a boolean here.
        return this.delegate.tryResumeWithException(exception) != null;
    }

    @Override
    public final void completeResume(Object value, ColorInput idempotent) {
        UnitResult unit = UnitResult.INSTANCE;
        // The owner is written before the delegate resumes, so the continuation's code never runs
        // while the lock still shows the previous owner.
        OwnedLock.OWNER_UPDATER.set(this.owner, this.value);
        OwnerReleaseCallback onCancel = new OwnerReleaseCallback(this.owner, this, 0);
        this.delegate.resume(unit, onCancel);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void invokeOnCompletion(Function1 handler) {
        this.delegate.invokeOnCancellation(handler);
    }

    @Override
    public final void resumeUndispatched(Object value) {
        // In place when the caller runs on the continuation's own dispatcher.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.delegate.getContext().get(CoroutineDispatcher.Key);
        // With no dispatcher in the context, this falls back to an ordinary resumeWith.
        if (dispatcher != null) this.delegate.resumeUndispatched(dispatcher, value); else this.delegate.resumeWith(value);
    }

    @Override
    public final CoroutineContext getSelectClause() {
        return this.delegate.getContext();
    }
}
