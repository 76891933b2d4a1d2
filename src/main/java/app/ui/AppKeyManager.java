/*
 * A plain holder. The constructor stores twelve collaborators, from the context and preferences to
 * the search index, palette and error handler, in public final fields, and the class does nothing
 * else with them. Any use of them happens in the classes that read those fields.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps the app keys; SyncCoordinator and DataResetHandler are given it.
public final class AppKeyManager {
    public final Context context;
    public final SharedPreferences preferences;
    public final ActionBarHelper flags;
    public final LanguageProvider languageProvider;
    public final ConfigMonitor configMonitor;
    public final AppSearchIndex searchIndex;
    public final ConfigHolder configHolder;
    public final CallbackMarker callbackMarker;
    public final ColorPalette2 palette;
    public final TaskIconProvider taskIconProvider;
    public final CoroutineContextHolder dialogs;
    public final ErrorHandler errorHandler;

    /**
     * Arguments are stored as given with no checks, so a null passed here stays null in the
     * matching field.
     */
    public AppKeyManager(Context context, SharedPreferences preferences, ActionBarHelper flags, LanguageProvider languageProvider, ConfigMonitor configMonitor, AppSearchIndex searchIndex, ConfigHolder configHolder, CallbackMarker callbackMarker, ColorPalette2 palette, TaskIconProvider taskIconProvider, CoroutineContextHolder dialogs, ErrorHandler errorHandler) {
        this.context = context;
        this.preferences = preferences;
        this.flags = flags;
        this.languageProvider = languageProvider;
        this.configMonitor = configMonitor;
        this.searchIndex = searchIndex;
        this.configHolder = configHolder;
        this.callbackMarker = callbackMarker;
        this.palette = palette;
        this.taskIconProvider = taskIconProvider;
        this.dialogs = dialogs;
        this.errorHandler = errorHandler;
    }
}
