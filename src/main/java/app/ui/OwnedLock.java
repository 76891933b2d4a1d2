/*
 * Only release is shown: unlock loops on a compare-and-set of the volatile owner field through
 * OWNER_UPDATER, which finds that field by its name, so renaming it fails when the class loads.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A lock with an owner slot: NO_OWNER while free, else the holder's owner token (may be null). */
public class OwnedLock {
    public static final Object NO_OWNER = new Object();
    public static final AtomicReferenceFieldUpdater<OwnedLock, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;

    /** Frees the lock held by owner; a null owner frees it whoever holds it. */
    public void unlock(Object owner) {
        while (true) {
            Object current = this.owner;
            if (current == NO_OWNER) {
                throw new IllegalStateException("This mutex is not locked");
            }
            if (owner != null && current != owner) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
            }
            // A failed swap means the owner changed in between; the loop rereads it and runs both
            // checks again.
            if (OWNER_UPDATER.compareAndSet(this, current, NO_OWNER)) {
                return;
            }
        }
    }
}
