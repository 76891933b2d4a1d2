package app.ui;

// A registered dependency of ShortcutLauncher; the files use nothing of it but its type.
public final class ShortcutConfig {
}
