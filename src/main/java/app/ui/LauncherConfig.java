package app.ui;

// The launcher's configuration as injected; the factories use nothing of it but its type.
public interface LauncherConfig {
}
