/*
 * Computes a value once on first request and caches it, using a sentinel to mark the unset state
 * and an atomic field updater to publish the first result. Threads that race may each run the
 * initializer, but only the value stored by the first successful compare-and-set is kept and
 * returned by later calls.
 */
package app.ui;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyImpl implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    // Holds the computed value; VALUE_UPDATER looks this field up by its name.
    public volatile Object ZapP6f661PmGe0E0YAyEHR;
    public volatile Function0 initializer;

    public LazyImpl(Function0 function0) {
        this.initializer = function0;
        this.ZapP6f661PmGe0E0YAyEHR = ImageLoaderProvider.UNINITIALIZED;
    }

    @Override
    public Object getValue() {
        Object localValue = this.ZapP6f661PmGe0E0YAyEHR;
        ImageLoaderProvider uninitialized = ImageLoaderProvider.UNINITIALIZED;
        if (localValue != uninitialized) {
            return localValue;
        }

        // The initializer is cleared after publication, so a thread that sees null here falls
        // through to read the value already stored.
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object invoked = initializer.invoke();

            while (true) {
                boolean casResult = VALUE_UPDATER.compareAndSet(this, uninitialized, invoked);
                boolean done = false;
                if (casResult) {
                    done = true;
                } else {
                    Object current = VALUE_UPDATER.get(this);
                    // The loop retries only while the field still holds the sentinel; once another
                    // thread has stored a value, that value is returned instead of this thread's
                    // result.
                    if (current == uninitialized) {
                        continue;
                    }
                }

                if (done) {
                    this.initializer = null;
                    return invoked;
                }
                break;
            }
        }

        return this.ZapP6f661PmGe0E0YAyEHR;
    }

    @Override
    public String toString() {
        boolean isInitialized = this.ZapP6f661PmGe0E0YAyEHR != ImageLoaderProvider.UNINITIALIZED;
        return isInitialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    static {
        Class<LazyImpl> clazz = LazyImpl.class;

        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(clazz, Object.class, "ZapP6f661PmGe0E0YAyEHR");
        VALUE_UPDATER = updater;
    }
}
