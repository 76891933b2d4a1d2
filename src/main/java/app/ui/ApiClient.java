package app.ui;

// A backend API client, as injected.
public interface ApiClient {
}
