/*
 * Delegates every call to a wrapped Kotlin Lazy, built from an initializer or given directly.
 */
package app.ui;

// Kotlin's Lazy: the value is made by the initializer on first use (synchronized) and kept.
public class LazyValue implements kotlin.Lazy<Object> {
    public final kotlin.Lazy<Object> lazy;

    public LazyValue(kotlin.jvm.functions.Function0 initializer) {
        // Kotlin's lazy runs the initializer once under a lock; if it throws, nothing is stored
        // and the next getValue tries again.
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public LazyValue(kotlin.Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
