/*
 * Gathers the nine services that home-screen gesture handling depends on into one object. The
 * constructor only stores them, and every field is final, so each is set once and never replaced.
 */
package app.ui;

import android.content.SharedPreferences;
import dralalio.launcher.theming.ThemeManager;

// Handles the home screen's gestures; a single built by ComponentFactory2.
public final class GestureHandler {
    public final CoroutineContextHolder dialogManager;
    public final SharedPreferences preferences;
    public final ThemeManager themeManager;
    public final ShortcutSource shortcutSource;
    public final CreditsScreenState creditsScreenState;
    public final ConfigHolder configHolder;
    public final AppSettings appSettings;
    public final AppSearchIndex appSearchIndex;
    public final CacheInvalidator cacheInvalidator;

    /**
     * Every dependency must be supplied at construction; none is looked up later or checked for
     * null here.
     */
    public GestureHandler(CoroutineContextHolder dialogManager, SharedPreferences preferences, ThemeManager themeManager, ShortcutSource shortcutSource, CreditsScreenState creditsScreenState, ConfigHolder configHolder, AppSettings appSettings, AppSearchIndex appSearchIndex, CacheInvalidator cacheInvalidator) {
        this.dialogManager = dialogManager;
        this.preferences = preferences;
        this.themeManager = themeManager;
        this.shortcutSource = shortcutSource;
        this.creditsScreenState = creditsScreenState;
        this.configHolder = configHolder;
        this.appSettings = appSettings;
        this.appSearchIndex = appSearchIndex;
        this.cacheInvalidator = cacheInvalidator;
    }
}
