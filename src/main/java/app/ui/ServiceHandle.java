package app.ui;

// A registered service handle; ServiceFactory wraps the one the scope holds.
public final class ServiceHandle {
}
