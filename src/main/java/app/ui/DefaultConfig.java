package app.ui;

// The default config.
public final class DefaultConfig {
}
