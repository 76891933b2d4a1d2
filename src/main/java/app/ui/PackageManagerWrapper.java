package app.ui;

// A registered dependency of AppListLoader, WallpaperController and HiddenAppsController; the files use nothing of it but its type.
public final class PackageManagerWrapper {
}
