package app.ui;

// What LazyFactoryHolder serves: the one shared instance its supplier hands out.
public interface LazyResult {
}
