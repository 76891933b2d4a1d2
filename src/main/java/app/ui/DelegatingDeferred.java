package app.ui;

/**
 * Wraps a continuation waiting on an OwnedLock and records lock ownership when the resume actually
 * succeeds.
 */
public final class DelegatingDeferred implements ResumableContinuation, QueueWaiter {

    public final Object value;
    public final OwnedLock owner;
    public final AnimationContinuation delegate;

    public DelegatingDeferred(OwnedLock owner, AnimationContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
        // Always null, so the owner slot is set to null on every resume through this wrapper.
        this.value = null;
    }

    @Override
    public final void attachHandle(QueueSegment handle, int events) {
        this.delegate.attachHandle(handle, events);
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final void resume(Object value) {
        this.delegate.resume(value);
    }

    /**
     * The value is cast to UnitResult, so any other type throws ClassCastException here.
     */
    @Override
    public final InstallCallbackStub tryResume(Object value, ColorInput idempotent) {
        UnitResult unit = (UnitResult) value;
        OwnedLock owner = this.owner;
        OwnerReleaseCallback onCancel = new OwnerReleaseCallback(owner, this, 1);
        InstallCallbackStub result = this.delegate.tryResume(unit, onCancel);
        // A null result means the delegate refused the resume; ownership is written only when it
        // was accepted.
        if (result != null) {
            OwnedLock.OWNER_UPDATER.set(this.owner, this.value);
        }
        return result;
    }

    @Override
    public final boolean tryResumeWithException(Throwable exception) {
        return this.delegate.tryResumeWithException(exception);
    }

    /**
     * Ownership is written before completing, so resumed code already sees the owner slot set.
     */
    @Override
    public final void completeResume(Object value, ColorInput idempotent) {
        UnitResult unit = UnitResult.INSTANCE;
        OwnedLock.OWNER_UPDATER.set(this.owner, this.value);
        // The final argument distinguishes this release callback from the one built in tryResume.
        OwnerReleaseCallback onCancel = new OwnerReleaseCallback(this.owner, this, 0);
        this.delegate.completeResume(unit, onCancel);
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
    public final void invokeOnCompletion(CompletionListener handler) {
        this.delegate.invokeOnCompletion(handler);
    }

    @Override
    public final void resumeUndispatched(Object value) {
        this.delegate.resumeUndispatched(value);
    }

    @Override
    public final SelectionClause getSelectClause() {
        return this.delegate.selectClause;
    }
}
