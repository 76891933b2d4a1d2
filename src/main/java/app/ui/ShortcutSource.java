package app.ui;

// The source of the launcher's app shortcuts (LauncherApps-backed), as components look it up.
public interface ShortcutSource {
}
