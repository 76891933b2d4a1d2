package app.ui;

// The "set as default launcher" prompt settings as injected (LauncherPromptSettingsImpl implements it).
public interface LauncherPromptSettings {
}
