package app.ui;

// A registered dependency of SettingsStore; the files use nothing of it but its type.
public final class SettingsDefaults {
}
