/*
 * A Function1 that ignores its cause, unlocks the lock on behalf of the waiter's value and always
 * returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Run when a waiter that got the lock is cancelled: frees the lock again. Kind 1 (cancelled after
 * tryResume) first writes the waiter's owner into the lock's slot.
 */
public final class OwnerReleaseCallback implements Function1 {
    public final OwnedLock lock;
    public final DelegatingDeferred waiter;
    public final int kind;

    public OwnerReleaseCallback(OwnedLock lock, DelegatingDeferred waiter, int kind) {
        this.lock = lock;
        this.waiter = waiter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 1) {
            // Writing the slot first makes the waiter the holder, so the unlock below passes its
            // owner check instead of throwing.
            OwnedLock.OWNER_UPDATER.set(lock, waiter.value);
        }
        lock.unlock(waiter.value);
        return kotlin.Unit.INSTANCE;
    }
}
