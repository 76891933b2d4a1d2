/*
 * Lazy holder for a system service; the initializer runs on first access.
 */
package app.ui;

// A lazily made system service (Kotlin's Lazy through LazyValue).
public final class ChannelHolder extends LazyValue {
    public ChannelHolder(kotlin.jvm.functions.Function0 initializer) {
        super(initializer);
    }
}
