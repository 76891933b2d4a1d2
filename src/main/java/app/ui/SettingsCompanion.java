package app.ui;

// Companion of SettingsHolder; has no members.
public final class SettingsCompanion {
}
