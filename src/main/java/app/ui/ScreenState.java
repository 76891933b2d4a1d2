package app.ui;

// The state a pushed list screen opens with.
public interface ScreenState {
}
