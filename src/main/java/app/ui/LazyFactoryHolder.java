/*
 * Shared instance whose get defers to a memoizing supplier chained over a lazy-init supplier,
 * casting each result to LazyResult, which throws ClassCastException for any other type.
 */
package app.ui;

public final class LazyFactoryHolder implements Supplier2 {
    public static final LazyFactoryHolder INSTANCE = new LazyFactoryHolder();
    public final Supplier2 delegate;

    public LazyFactoryHolder() {
        LazyInitSource supplier2 = new LazyInitSource();
        LazyInitSupplier lazyInitSupplier = new LazyInitSupplier(supplier2);
        this.delegate = new MemoizingSupplier(lazyInitSupplier);
    }

    @Override
    public Object get() {
        Object result = delegate.get();
        return (LazyResult)result;
    }
}
