package app.ui;

// The dock's state, as injected into AppComponents.
public interface DockState {
}
