package app.ui;

// The shared instance behind LazyFactoryHolder, made once when the holder is built.
public final class LazyInitSource implements LazyResult {
}
