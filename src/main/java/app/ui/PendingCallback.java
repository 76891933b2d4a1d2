/*
 * release reads value under the lock but delivers outside it, so deliver never runs while holding
 * this lock; once finish has cleared the value, release delivers nothing.
 */
package app.ui;

// A callback waiting on a client's connection: release hands it its value, finish drops the value.
public abstract class PendingCallback {
    public Object value;
    public boolean finished;

    public PendingCallback(Object value) {
        this.value = value;
    }

    protected abstract void deliver(Object value);

    public final void release() {
        Object v;
        synchronized (this) {
            v = value;
        }
        if (v != null) {
            deliver(v);
        }
    }

    public final void finish() {
        synchronized (this) {
            value = null;
        }
    }
}
