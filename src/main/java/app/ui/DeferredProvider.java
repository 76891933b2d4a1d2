/*
 * Wraps kotlin.LazyKt.lazy so one object serves as both the project's Lazy and kotlin.Lazy. The
 * initializer runs only on the first getValue call.
 */
package app.ui;

// A dependency resolved on first use: Kotlin's synchronized lazy over the given function.
public final class DeferredProvider implements Lazy, kotlin.Lazy<Object> {
    public final kotlin.Lazy<Object> lazy;

    public DeferredProvider(kotlin.jvm.functions.Function0<Object> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // True once getValue has produced a value.
        return lazy.isInitialized();
    }
}
