/*
 * Bundles the location screen's dependencies as public final fields set once in the constructor,
 * among them SharedPreferences, the LocationStore and an ErrorHandler. Its only behaviour is a
 * static suspend entry point, runSuspending. That method hands this model, a listener and the
 * caller's Continuation to CurrentLocationFlow.run, which receives the whole model along with
 * every field stored on it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The location screen's model.
public final class LocationViewModel {
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsReader settingsReader;
    public final AppSearchIndex searchIndex;
    public final AppSettings settings;
    public final EventHandler eventHandler;
    public final CoroutineContextHolder dialogs;
    public final ColorPalette2 palette;
    public final ResourceProvider resources;
    public final CoinFlipConfig coinFlipConfig;
    public final LocationRepository locationRepository;
    /**
     * Typed as the interface, so any LocationStore implementation, such as LocationStoreImpl, can
     * be supplied. Through this type only clear() is reachable.
     */
    public final LocationStore locationStore;
    public final ErrorHandler errorHandler;

    /**
     * Arguments are stored as given, one per field, with no validation.
     */
    public LocationViewModel(Context context, SharedPreferences preferences, SettingsReader settingsReader, AppSearchIndex searchIndex, AppSettings settings, EventHandler eventHandler, CoroutineContextHolder dialogs, ColorPalette2 palette, ResourceProvider resources, CoinFlipConfig coinFlipConfig, LocationRepository locationRepository, LocationStore locationStore, ErrorHandler errorHandler) {
        this.context = context;
        this.preferences = preferences;
        this.settingsReader = settingsReader;
        this.searchIndex = searchIndex;
        this.settings = settings;
        this.eventHandler = eventHandler;
        this.dialogs = dialogs;
        this.palette = palette;
        this.resources = resources;
        this.coinFlipConfig = coinFlipConfig;
        this.locationRepository = locationRepository;
        this.locationStore = locationStore;
        this.errorHandler = errorHandler;
    }

    // Suspend function: see CurrentLocationFlow.
    public static Object runSuspending(LocationViewModel viewModel, Object listener, kotlin.coroutines.Continuation continuation) { return CurrentLocationFlow.run(viewModel, listener, continuation); }
}
