package app.ui;

// A registered dependency of ApiProvider and SyncCoordinator; the files use nothing of it but its type.
public final class RemoteLogger {
}
