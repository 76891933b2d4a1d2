package app.ui;

import android.content.SharedPreferences;

// The settings screens' shared model: preferences, the dialog host/manager and the theme manager (the
// theme colour sheet reads its palettes).
public final class SettingsModel {
    public final SharedPreferences preferences;
    public final CoroutineContextHolder dialogHost;
    public final DialogManager dialogManager;
    public final dralalio.launcher.theming.ThemeManager theme;

    public SettingsModel(SharedPreferences preferences, CoroutineContextHolder dialogHost, DialogManager dialogManager, dralalio.launcher.theming.ThemeManager theme) {
        this.preferences = preferences;
        this.dialogHost = dialogHost;
        this.dialogManager = dialogManager;
        this.theme = theme;
    }
}
