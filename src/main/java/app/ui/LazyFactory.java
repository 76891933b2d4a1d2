/*
 * Static helper that wraps the initializer in a LazyValue; nothing runs until getValue.
 */
package app.ui;

// Kotlin's lazy { }: a synchronized lazy value made by the initializer on first use.
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(initializer);
    }
}
