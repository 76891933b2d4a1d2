/*
 * Carries the preferences, theme manager and home state the water wave view is built with; it only
 * stores them.
 */
package app.ui;

import android.content.SharedPreferences;

// What the water wave view needs.
public final class WaterWaveModule {
    public final SharedPreferences preferences;
    public final Object themeManager;
    public final HomeState homeState;

    public WaterWaveModule(SharedPreferences preferences, Object themeManager, HomeState homeState) {
        this.preferences = preferences;
        this.themeManager = themeManager;
        this.homeState = homeState;
    }
}
