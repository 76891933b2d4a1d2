/*
 * Turns every shared-preference change into a SettingsChange for the registered listeners, and
 * answers two launcher questions from preferences and notification state. It registers itself with
 * the preferences when built, so updates flow from then on.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LauncherSettingsImpl implements LauncherSettings, SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    /**
     * A copy-on-write list lets listeners be added or removed while a change is being dispatched.
     */
    public final CopyOnWriteArrayList<LauncherSettingsListener> listeners = new CopyOnWriteArrayList<>();

    public LauncherSettingsImpl(SharedPreferences preferences) {
        this.preferences = preferences;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    // The status bar may be hidden unless the notification row on the home screen needs it.
    public final boolean canHideStatusBar() {
        // With the key unset, the default false makes this return true.
        return !preferences.getBoolean("dralalio.launcher.key.SHOW_NOTIFICATIONS_ON_HOME", false);
    }

    // Whether the app's notifications can show (notification access is on and its listener connected).
    public final boolean notificationsEnabled() { return NotificationListenerRegistry.getInstance() != null; }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SettingsChange change = new SettingsChange(key);
        for (LauncherSettingsListener listener : listeners) {
            listener.onSettingsChanged(change);
        }
    }
}
