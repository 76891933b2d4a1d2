package app.ui;

// The launcher's main controller, as injected.
public interface LauncherController {
}
