package app.ui;

// Runs save work, as injected into SaveComponents.
public interface SaveExecutor {
}
