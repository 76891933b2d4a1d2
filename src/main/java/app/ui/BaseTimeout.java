/*
 * Keeps okio's timing values in its own fields and overrides okio's getters and checks to read
 * them, so setters and readers agree. A duration limits each wait and the deadline limits the
 * whole operation. throwIfReached tests interruption first, then the deadline.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

/** A time limit for an I/O operation: a duration, a deadline, both or neither (an okio Timeout). */
public class BaseTimeout extends okio.Timeout {
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    /** Waits at most timeout for each operation; 0 means wait forever. */
    public BaseTimeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing, so a huge timeout
        // stays positive.
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    /** The deadline in System.nanoTime() terms; fails when none is set. */
    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public BaseTimeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public BaseTimeout clearDeadline() {
        // The old deadline value stays in the field, but deadlineNanoTime() will not return it
        // while hasDeadline is false.
        this.hasDeadline = false;
        return this;
    }

    // okio's own getters and checks read the fields above.
    @Override
    public long timeoutNanos() {
        return timeoutNanos;
    }

    @Override
    public boolean hasDeadline() {
        return hasDeadline;
    }

    @Override
    public BaseTimeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    @Override
    public void throwIfReached() throws java.io.IOException {
        // isInterrupted does not clear the flag, so later checks on this thread also fail.
        if (Thread.currentThread().isInterrupted()) {
            throw new java.io.InterruptedIOException("interrupted");
        }
        // Subtracting before comparing stays correct when nanoTime wraps. Example: a deadline set
        // 5 s ahead fails once 5 s have passed and the difference reaches 0.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new java.io.InterruptedIOException("deadline reached");
        }
    }
}
