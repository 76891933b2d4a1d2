package app.ui;

// The random source.
public final class RandomProvider {
}
