/*
 * Queues objects that have a time limit in one shared linked list, under one global lock, so
 * another thread can find the one that will expire soonest. enter() works out an absolute expiry
 * time from the timeout, the deadline or both, and links the node into the list in order of
 * expiry. exit() unlinks the node and reports whether it was still marked as queued but no longer
 * linked. The list starts at a sentinel head that is created lazily, together with a Watchdog
 * thread, on the first enter(). Each enter() must be matched by one exit() before the same object
 * enters again.
 */
package app.ui;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout extends BaseTimeout {
    /**
     * Sixty seconds in milliseconds (60000); idleTimeoutNanos is the same span in nanoseconds
     * (60,000,000,000).
     */
    public static final long idleTimeoutMillis;
    public static final long idleTimeoutNanos;
    /**
     * Guards head, every node's next and inQueue, and timeoutAt; idleCondition belongs to this
     * lock.
     */
    public static final ReentrantLock lock;
    public static final Condition idleCondition;
    /**
     * Sentinel node that carries no timeout; real entries start at head.next, sorted by soonest
     * expiry.
     */
    public static AsyncTimeout head;

    public boolean inQueue;
    public AsyncTimeout next;

    /**
     * Absolute System.nanoTime() value at which this node expires, set on each enter().
     */
    public long timeoutAt;

    static {
        lock = new ReentrantLock();
        idleCondition = AsyncTimeout.lock.newCondition();
        idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60L);
        idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(AsyncTimeout.idleTimeoutMillis);
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With no timeout and no deadline the node is never queued, so inQueue stays false and
        // exit() returns false.
        if(timeoutNanos == 0L && !hasDeadline) {
            return;
        }

        ReentrantLock lock = AsyncTimeout.lock;
        lock.lock();
        try {
            // Re-entering an object that is still queued would link it into the list twice, so it
            // is rejected.
            if(!!inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit".toString());
            }

            inQueue = true;

            if(head == null) {
                head = new AsyncTimeout();
                Watchdog watchdog = new Watchdog();
                watchdog.start();
            }

            long now = System.nanoTime();
            // Both limits are set, so the earlier one wins: a 5 s timeout with a deadline 3 s away
            // gives timeoutAt = now + 3 s.
            if(timeoutNanos != 0L && hasDeadline) {
                timeoutAt = Math.min(timeoutNanos, deadlineNanoTime() - now) + now;
            } else if(timeoutNanos != 0L) {
                timeoutAt = timeoutNanos + now;
            } else {
                if(!hasDeadline) {
                    throw new AssertionError();
                }

                timeoutAt = deadlineNanoTime();
            }

            // Insert into the queue, which is ordered by remaining time
            long remainingNanos = timeoutAt - now;
            AsyncTimeout prev = head;
            while(true) {
                AsyncTimeout cur = prev.next;
                // The strict less-than puts a new node after existing nodes with the same
                // remaining time.
                if(cur == null || remainingNanos < cur.timeoutAt - now) {
                    next = cur;
                    prev.next = this;
                    // A new first entry changes the earliest expiry, so a thread waiting on
                    // idleCondition is woken to recompute its wait.
                    if(prev == head) {
                        idleCondition.signal();
                    }
                    return;
                } else {
                    prev = cur;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns false when the node was not queued or was found and unlinked here. Returns true only
     * when inQueue was set but no node in the list pointed to this one, meaning it had already
     * been unlinked by other code.
     */
    public final boolean exit() {
        ReentrantLock lock = AsyncTimeout.lock;
        lock.lock();
        try {
            if(!inQueue) {
                return false;
            }
            inQueue = false;

            for(AsyncTimeout prev = head; prev != null; prev = prev.next) {
                if(prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }

            return true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Hook with an empty default body that subclasses can override.
     */
    public void timedOut() {

    }

    /**
     * Wraps the optional cause in an InterruptedIOException with the message "timeout"; a null
     * cause leaves the cause unset.
     */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
        if(cause != null) {
            interruptedIOException.initCause(cause);
        }
        return interruptedIOException;
    }
}
