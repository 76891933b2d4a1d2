package app.ui;

// Starts activities for a result, as injected.
public interface ResultLauncher {
}
