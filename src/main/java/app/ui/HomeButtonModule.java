/*
 * Immutable bundle of the nine collaborators the home button handler takes. homeModule declares it
 * as a factory, so every resolution builds a new bundle with a fresh Clock.systemDefaultZone(),
 * while dialogManager is the DialogManagerImpl single and searchDialogs the SearchHandler single
 * cast to SearchHandlerImpl. The remaining fields are the module's shared singles.
 */
package app.ui;

import android.content.SharedPreferences;

import java.time.Clock;

// What the home button handler needs.
public final class HomeButtonModule {
    public final Clock clock;
    public final SharedPreferences preferences;
    public final AppsRepository appsModel;
    public final Object dialogManager;
    public final LauncherSettings settings;
    public final FavoritesRepository favoritesModel;
    public final ScreenController screenController;
    public final SearchHandlerImpl searchDialogs;
    public final HomeState homeState;

    public HomeButtonModule(Clock clock, SharedPreferences preferences, AppsRepository appsModel, Object dialogManager, LauncherSettings settings, FavoritesRepository favoritesModel, ScreenController screenController, SearchHandlerImpl searchDialogs, HomeState homeState) {
        this.clock = clock;
        this.preferences = preferences;
        this.appsModel = appsModel;
        this.dialogManager = dialogManager;
        this.settings = settings;
        this.favoritesModel = favoritesModel;
        this.screenController = screenController;
        this.searchDialogs = searchDialogs;
        this.homeState = homeState;
    }
}
