package app.ui;

// The HTTP client, as injected into TaskRunner.
public interface NetworkClient {
}
