/*
 * Holds the action bar helper, preferences, integration event bus and widget preferences given at
 * construction, and defines no methods of its own.
 */
package app.ui;

import android.content.SharedPreferences;

// Applies settings changes; ComponentFactory2 builds it (its file calls it SettingsController, a name the wallpaper settings screen uses for another class).
public final class AppSettingsController {
    public final ActionBarHelper actionBarHelper;
    public final SharedPreferences preferences;
    public final IntegrationEventBus integrationEventBus;
    public final WidgetPrefs widgetPrefs;

    public AppSettingsController(ActionBarHelper actionBarHelper, SharedPreferences preferences, IntegrationEventBus integrationEventBus, WidgetPrefs widgetPrefs) {
        this.actionBarHelper = actionBarHelper;
        this.preferences = preferences;
        this.integrationEventBus = integrationEventBus;
        this.widgetPrefs = widgetPrefs;
    }
}
