package app.ui;

// The catalog of installed apps, as injected into LauncherComponent.
public interface AppCatalog {
}
