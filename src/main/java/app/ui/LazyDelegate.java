/*
 * Wraps a value supplier that starts as the UNINITIALIZED sentinel, letting callers read through
 * it with get or register a callback with whenReady. A ready value goes to the callback at once
 * without locking. Otherwise the callback is pushed under the object's lock onto a chain of waiter
 * nodes, whose head starts as the Capacity passed in.
 */
package app.ui;

public final class LazyDelegate implements ValueSupplier, ValueProvider {
    public static final Capacity CAPACITY = new Capacity(20);
    public static final Sentinel UNINITIALIZED = new Sentinel(1);
    public volatile ValueSupplier value;
    public ResultCallback waiters;

    public LazyDelegate(Capacity waiters, ValueSupplier value) {
        this.waiters = waiters;
        this.value = value;
    }

    @Override
    public final Object get() {
        return value.get();
    }

    @Override
    public final void whenReady(ResultCallback consumer) {
        ValueSupplier current = value;
        // Fast path: the volatile read lets an already-set value reach the consumer without taking
        // the lock.
        if (current != UNINITIALIZED) {
            consumer.onResult(current);
            return;
        }
        ValueSupplier latest;
        ValueSupplier initialized;
        synchronized (this) {
            // Re-read under the lock because the value may have been replaced between the unlocked
            // read and entering the block.
            latest = value;
            if (latest != UNINITIALIZED) {
                initialized = latest;
            } else {
                // not ready yet: queue the consumer behind the existing waiters
                waiters = new WaiterNode(waiters, 3, consumer);
                initialized = null;
            }
        }
        // The callback runs outside the synchronized block, so consumer code never executes while
        // this lock is held.
        if (initialized != null) {
            consumer.onResult(latest);
        }
    }
}
