/*
 * Carries the six services that AppGrid's constructor takes besides the activity, the views and
 * the first-run flag, each stored as given in a public final field. dialogManager is typed Object
 * and is passed along without a cast.
 */
package app.ui;

import android.content.SharedPreferences;

// What the app grid needs.
public final class AppGridModule {
    public final AppsRepository appsModel;
    public final FavoritesRepository favoritesModel;
    public final SharedPreferences preferences;
    public final ScreenController screenController;
    public final LauncherSettings settings;
    public final Object dialogManager;

    public AppGridModule(AppsRepository appsModel, FavoritesRepository favoritesModel, SharedPreferences preferences, ScreenController screenController, LauncherSettings settings, Object dialogManager) {
        this.appsModel = appsModel;
        this.favoritesModel = favoritesModel;
        this.preferences = preferences;
        this.screenController = screenController;
        this.settings = settings;
        this.dialogManager = dialogManager;
    }
}
