/*
 * Holds the launcher's core collaborators as public final fields assigned once in the constructor:
 * a Context, the SettingsStore, a CallbackMarker, the IntegrationEventBus, a CoroutineScope, an
 * ActionBarHelper, a CoroutineContextHolder and a palette.
 */
package app.ui;

import android.content.Context;

// The launcher's main controller and the services it is built with.
public final class MainController {
    public final Context context;
    public final SettingsStore settingsStore;
    public final CallbackMarker callbackMarker;
    public final IntegrationEventBus eventBus;
    public final CoroutineScope scope;
    public final ActionBarHelper flags;
    public final CoroutineContextHolder dialogs;
    public final ColorPalette2 palette;

    /**
     * Arguments are stored as given, with no null checks, so a missing dependency surfaces only
     * where its field is used.
     */
    public MainController(Context context, SettingsStore settingsStore, CallbackMarker callbackMarker, IntegrationEventBus eventBus, CoroutineScope scope, ActionBarHelper flags, CoroutineContextHolder dialogs, ColorPalette2 palette) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.callbackMarker = callbackMarker;
        this.eventBus = eventBus;
        this.scope = scope;
        this.flags = flags;
        this.dialogs = dialogs;
        this.palette = palette;
    }
}
