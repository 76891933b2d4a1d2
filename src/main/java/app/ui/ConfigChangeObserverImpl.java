/*
 * A ConfigChangeObserver that stores its three dependencies and inherits the interface's empty
 * clearIconPackCache unchanged. All three references are final and set once in the constructor.
 */
package app.ui;

import android.content.SharedPreferences;

// The registered config-change observer: the preferences, the config monitor and the remote flags it is built with.
public final class ConfigChangeObserverImpl implements ConfigChangeObserver {
    public final SharedPreferences preferences;
    public final ConfigMonitor configMonitor;
    public final ActionBarHelper flags;

    public ConfigChangeObserverImpl(SharedPreferences preferences, ConfigMonitor configMonitor, ActionBarHelper flags) {
        this.preferences = preferences;
        this.configMonitor = configMonitor;
        this.flags = flags;
    }
}
