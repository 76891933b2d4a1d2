/*
 * Wraps a Kotlin Lazy. A Function0 argument becomes the initializer for a lazy value, which by
 * default is synchronized and runs only once; any other argument is stored as a value that is
 * already initialized.
 */
package app.ui;

// A value read on demand (Kotlin's Lazy): made once by a Function0 initializer, or given at once.
public final class ChannelFlow implements kotlin.Lazy<Object> {
    public final kotlin.Lazy<Object> lazy;

    public ChannelFlow(Object initializer) {
        // Because of this check, a Function0 can't be stored as a plain value: it is always run to
        // make the value.
        this.lazy = initializer instanceof kotlin.jvm.functions.Function0
                ? kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer)
                : kotlin.LazyKt.lazyOf(initializer);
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
