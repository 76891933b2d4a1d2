package app.ui;

// The launcher's settings; see LauncherSettingsImpl.
public interface LauncherSettings {
}
