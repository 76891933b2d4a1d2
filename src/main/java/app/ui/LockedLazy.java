/*
 * Lets Java code build a SYNCHRONIZED Kotlin lazy from a Function0. Both members forward to the
 * wrapped lazy.
 */
package app.ui;

// Kotlin's synchronized lazy: the initializer runs once, under a lock, on first use.
public final class LockedLazy implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> lazy;

    public LockedLazy(kotlin.jvm.functions.Function0 initializer) {
        // If the initializer throws, no value is cached, and the next getValue runs the
        // initializer again.
        this.lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
