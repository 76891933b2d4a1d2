package app.ui;

// Marks a holder of a setting flag provider.
public interface SettingsSource {
}
