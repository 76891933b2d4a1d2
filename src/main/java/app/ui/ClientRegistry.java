package app.ui;

// The registry of connected clients, as injected into TaskRunner.
public interface ClientRegistry {
}
