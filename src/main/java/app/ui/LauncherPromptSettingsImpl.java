/*
 * Caches the suppress flag in memory, reading it once when built and writing it through on every
 * set.
 */
package app.ui;

import android.content.SharedPreferences;

// Whether the "set as default launcher" prompt is suppressed, kept in the preferences.
public final class LauncherPromptSettingsImpl implements LauncherPromptSettings {
    public static final String KEY = "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT";
    public final SharedPreferences prefs;
    public boolean suppressPrompt;

    public LauncherPromptSettingsImpl(SharedPreferences prefs) {
        this.prefs = prefs;
        // Defaults to false, so the prompt shows until suppressed; later edits to the stored key
        // made elsewhere are not picked up here.
        this.suppressPrompt = prefs.getBoolean(KEY, false);
    }

    public final void setSuppressPrompt(boolean suppress) {
        suppressPrompt = suppress;
        // apply updates memory at once and writes to disk in the background.
        prefs.edit().putBoolean(KEY, suppress).apply();
    }
}
