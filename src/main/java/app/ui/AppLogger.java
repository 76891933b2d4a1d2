package app.ui;

// The app's logger, as injected.
public interface AppLogger {
}
