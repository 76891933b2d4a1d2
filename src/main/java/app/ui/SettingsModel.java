/*
 * An immutable bundle handed to the settings screens, so that they share one set of preferences,
 * one dialog manager and one theme. Every field is set once in the constructor.
 */
package app.ui;

import android.content.SharedPreferences;

// The settings screens' shared model: preferences, the dialog host/manager and the theme.
public final class SettingsModel {
    public final SharedPreferences preferences;
    public final CoroutineContextHolder dialogHost;
    public final DialogManager dialogManager;
    /**
     * This is the ThemeSource, kept apart from store, which is the ThemeManager itself.
     */
    public final ThemeSource theme;
    // The theme manager (the theme colour sheet reads its palettes).
    public final dralalio.launcher.theming.ThemeManager store;

    public SettingsModel(SharedPreferences preferences, CoroutineContextHolder dialogHost, DialogManager dialogManager, ThemeSource theme, dralalio.launcher.theming.ThemeManager store) {
        this.preferences = preferences;
        this.dialogHost = dialogHost;
        this.dialogManager = dialogManager;
        this.theme = theme;
        this.store = store;
    }
}
