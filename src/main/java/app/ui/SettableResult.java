/*
 * Holds a result or an exception that is set exactly once, and tells listeners on the executors
 * they chose. All state sits behind one lock. Listeners added before completion are queued and run
 * when the result is completed; listeners added afterwards are dispatched at once. Every listener
 * receives this object itself and reads the outcome from it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A PendingResult completed by hand (succeed or fail, once). */
public final class SettableResult implements PendingResult {
    private final Object lock = new Object();
    /**
     * Each entry is a two-element array of the form {executor, listener}; complete casts the
     * elements back to those types.
     */
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void succeed(Object value) {
        complete(value, null);
    }

    public void fail(Exception e) {
        complete(null, e);
    }

    private void complete(Object value, Exception e) {
        List<Object[]> pending;
        synchronized (lock) {
            // A second succeed or fail throws, so the first outcome is the one that stays.
            if (complete) throw new IllegalStateException("Result is already complete");
            complete = true;
            result = value;
            exception = e;
            // The queue is copied and cleared under the lock, then dispatched outside it, so
            // listener code never runs while the lock is held.
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) dispatch((Executor) entry[0], (ListenerAdapter) entry[1]);
    }

    private void dispatch(Executor executor, ListenerAdapter listener) {
        executor.execute(() -> listener.onComplete(this));
    }

    @Override
    public void addListener(Executor executor, ListenerAdapter listener) {
        synchronized (lock) {
            // This check is made under the lock, so a listener can't be added in between
            // completion and the copying of the queue. It is never lost and never run twice.
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        dispatch(executor, listener);
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Success means completion with a null exception, so fail(null) counts as a success.
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
