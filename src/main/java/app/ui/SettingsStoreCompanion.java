package app.ui;

// SettingsStore's companion object (its static helpers' holder).
public final class SettingsStoreCompanion {
}
