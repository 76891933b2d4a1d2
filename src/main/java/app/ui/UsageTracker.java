package app.ui;

// The usage tracker LauncherComponent is given; the files use nothing of it but its type.
public final class UsageTracker {
}
