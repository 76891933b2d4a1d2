package app.ui;

// The launcher-wide scope as injected; the factories use nothing of it but its type.
public interface LauncherScope {
}
