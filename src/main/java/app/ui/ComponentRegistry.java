package app.ui;

// A registered dependency of SearchController and SettingsLoader; the files use nothing of it but its type.
public final class ComponentRegistry {
}
