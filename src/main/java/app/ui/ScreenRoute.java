/*
 * Route tied to one host that opens the settings activity when open is called.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.settings.SettingsActivity;

// A screen reached from a host of the home list (ScreenNavigator.forHost): the launcher's settings.
public final class ScreenRoute {
    public final Object host;

    public ScreenRoute(Object host) {
        this.host = host;
    }

    // Opens the settings screen; the flag asks for an animated transition (the activity start
    // uses the default one either way).
    public final void open(boolean animate) {
        // The Context comes from the dependency registry's root scope rather than from host, so
        // host is not used to start the activity.
        Context context = (Context) LauncherFlags.koin().registry.root.resolve(null, TypeKeys.keyOf(Context.class), null);
        SettingsActivity.start(context, null);
    }
}
