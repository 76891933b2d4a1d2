/*
 * A MapPreference whose widget area uses the switch layout. It passes null to its parent
 * constructor.
 */
package app.ui;

import dralalio.launcher.R;

/** @noinspection ALL*/
public final class MapSwitchPreference extends MapPreference {
    @Override
    public final int getWidgetLayout() {
        return R.layout.map_preference_widget_switch;
    }

    protected MapSwitchPreference() {
        super(null);
    }
}
