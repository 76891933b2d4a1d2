package app.ui;

// A registered dependency of AppKeyManager; the files use nothing of it but its type.
public final class TaskIconProvider {
}
