package app.ui;

// A registered dependency of HiddenAppsManager; the files use nothing of it but its type.
public final class HiddenAppsDao {
}
