package app.ui;

// The source of screen listeners as injected.
public interface ScreenListenerProvider {
}
