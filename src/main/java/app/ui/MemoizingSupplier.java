/*
 * Wraps a supplier so that its value is computed at most once under a lock and then returned from
 * a cache on every later call.
 */
package app.ui;

public final class MemoizingSupplier implements Supplier {
    /**
     * Written only under the lock and before the volatile delegate store, so a reader that sees
     * the sentinel also sees this value.
     */
    public Object value;
    public volatile Supplier delegate;
    
    public MemoizingSupplier(final Supplier delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object get() {
        final Supplier delegate = this.delegate;
        final Sentinel sentinel = Sentinel.INSTANCE;
        // Double-checked: the delegate is replaced by the sentinel once its value is cached
        if (delegate != sentinel) {
            synchronized (this) {
                // The check is repeated under the lock so that two threads racing past the first
                // check still call the delegate only once.
                if (this.delegate != sentinel) {
                    final Object result = this.value = this.delegate.get();
                    // Storing the sentinel drops the delegate reference and marks the cached value
                    // as ready.
                    this.delegate = sentinel;
                    return result;
                }
            }
        }
        return this.value;
    }
    
    @Override
    public final String toString() {
        final Object delegate = this.delegate;
        Object o = delegate;
        if (delegate == Sentinel.INSTANCE) {
            // After the first get, the output reads, for example, "Suppliers.memoize(<supplier
            // that returned 42>)"; before it, the delegate's own text is shown.
            o = PreferenceWriter.concat("<supplier that returned ", String.valueOf(this.value), ">");
        }
        return PreferenceWriter.concat("Suppliers.memoize(", String.valueOf(o), ")");
    }
}
