/*
 * The single consumer of AsyncTimeout's shared timeout queue, a linked list behind a head
 * sentinel. The loop reads the queue under AsyncTimeout.lock, takes one expired node at a time,
 * and calls timedOut only after releasing the lock. awaitTimeout does the waiting on
 * idleCondition, which gives up the lock while it waits.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/** Daemon thread that fires the AsyncTimeout queue's timeouts in order; it ends after a minute with nothing queued. */
public final class Watchdog extends Thread {
    public Watchdog() {
        super("Okio Watchdog");
        // As a daemon thread, a waiting watchdog does not keep the JVM alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout timedOut;
            ReentrantLock lock = AsyncTimeout.lock;
            lock.lock();
            try {
                timedOut = awaitTimeout();
                // The queue stayed idle: drop the sentinel so the next enter starts a new watchdog.
                if (timedOut == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // An interrupt only restarts the loop; the finally block still releases the lock
                // first.
                continue;
            } finally {
                lock.unlock();
            }
            // timedOut runs outside the lock, so a slow handler does not hold up threads that add
            // or remove timeouts.
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }

    /**
     * With the lock held: unlinks and returns the first node once it has timed out; returns null after
     * waiting (try again), or the head sentinel when the queue stayed empty for the idle timeout.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout node = AsyncTimeout.head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.idleCondition.await(AsyncTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Both checks are needed: the queue must still be empty and the full idle time must
            // have passed, since await can wake early on a signal or spuriously; otherwise null
            // sends the loop round again.
            if (AsyncTimeout.head.next == null && System.nanoTime() - startNanos >= AsyncTimeout.idleTimeoutNanos) {
                return AsyncTimeout.head;
            }
            return null;
        }
        // Example: a deadline 5 ms ahead gives waitNanos 5000000, so the thread waits that long
        // and then returns null to check again; zero or less means the node is due now.
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            // Returns null rather than the node, because the queue may change during the wait and
            // must be read again.
            AsyncTimeout.idleCondition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // Unlinked while the lock is still held, so each node is handed out once.
        AsyncTimeout.head.next = node.next;
        node.next = null;
        return node;
    }
}
