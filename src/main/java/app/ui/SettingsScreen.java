/*
 * With only one value, every settings activity's kind is this same screen.
 */
package app.ui;

// Which settings screen an activity of the settings family shows.
public enum SettingsScreen {
    NIAGARA_WALLPAPERS
}
