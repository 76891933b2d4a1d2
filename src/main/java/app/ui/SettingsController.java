/*
 * An immutable holder of everything the settings rows act on, built once and shared by all the
 * rows' listeners. It has no behaviour of its own: every field is set only in the constructor and
 * never reassigned, so listeners can read these fields from any row without coordinating.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// What the settings rows' listeners (SettingsClickListener) act on: the screen's scope and context, its
// view model, the wallpaper collection, analytics, the theme and icon controllers, preferences, dialogs
// and the switch states; each row uses its own part.
public final class SettingsController {
    public final Context context;
    /**
     * The scope the rows launch their coroutine work in; cancelling it also cancels every job
     * started in it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * viewModel and analytics are typed as Object, so each listener must cast them to the type it
     * expects.
     */
    public final Object viewModel;
    public final WallpaperCollection wallpaperCollection;
    public final Object analytics;
    public final ThemeSettingsController themeController;
    public final PreferenceController preferenceController;
    public final SharedPreferences preferences;
    public final DialogManager dialogManager;
    public final SettingsModel settingsModel;
    public final LayoutModel layoutModel;
    public final ThemeState themeState;

    public SettingsController(Context context, kotlinx.coroutines.CoroutineScope scope, Object viewModel,
                              WallpaperCollection wallpaperCollection, Object analytics,
                              ThemeSettingsController themeController, PreferenceController preferenceController,
                              SharedPreferences preferences, DialogManager dialogManager, SettingsModel settingsModel,
                              LayoutModel layoutModel, ThemeState themeState) {
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
        this.wallpaperCollection = wallpaperCollection;
        this.analytics = analytics;
        this.themeController = themeController;
        this.preferenceController = preferenceController;
        this.preferences = preferences;
        this.dialogManager = dialogManager;
        this.settingsModel = settingsModel;
        this.layoutModel = layoutModel;
        this.themeState = themeState;
    }
}
