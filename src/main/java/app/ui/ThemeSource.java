/*
 * Groups the dot preferences, the icon repository and a MutableStateFlow of theme snapshots, all
 * set up once per instance.
 */
package app.ui;

import android.content.SharedPreferences;

// The notification dot settings sheet's sources: the preferences holding the dot settings and the theme's icons.
public class ThemeSource {
    public final SharedPreferences prefs;
    public final ThemeRepository themes;
    // The theme state as it changes (a ThemeSnapshot; null until the first one is published).
    public final kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public ThemeSource(SharedPreferences prefs, ThemeRepository themes) {
        this.prefs = prefs;
        this.themes = themes;
    }
}
