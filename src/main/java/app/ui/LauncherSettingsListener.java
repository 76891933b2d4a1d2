/*
 * Receives one SettingsChange for each preference key change, from LauncherSettingsImpl.
 */
package app.ui;

public interface LauncherSettingsListener {
    void onSettingsChanged(SettingsChange change);
}
