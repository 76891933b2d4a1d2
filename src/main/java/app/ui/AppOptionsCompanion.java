package app.ui;

// Companion of AppOptionsPanel.
public final class AppOptionsCompanion {
}
