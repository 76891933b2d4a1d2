/*
 * Holds the component registry, the callback marker and the shared preferences, each fixed at
 * construction. The class defines no loading steps of its own.
 */
package app.ui;

import android.content.SharedPreferences;

// Loads the settings.
public final class SettingsLoader {
    public final ComponentRegistry registry;
    public final CallbackMarker callbackMarker;
    public final SharedPreferences preferences;

    public SettingsLoader(ComponentRegistry registry, CallbackMarker callbackMarker, SharedPreferences preferences) {
        this.registry = registry;
        this.callbackMarker = callbackMarker;
        this.preferences = preferences;
    }
}
