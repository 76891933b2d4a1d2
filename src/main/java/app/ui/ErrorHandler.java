package app.ui;

// The app's error reporting service as injected.
public interface ErrorHandler {
}
