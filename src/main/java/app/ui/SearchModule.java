/*
 * Groups the search handler, preferences, apps repository, screen controller and settings that the
 * all-apps search uses. All are fixed at construction, so one object can carry them together to
 * wherever they are needed.
 */
package app.ui;

import android.content.SharedPreferences;

// What the all-apps search needs.
public final class SearchModule {
    public final SearchHandler searchHandler;
    public final SharedPreferences preferences;
    public final AppsRepository appsModel;
    public final ScreenController screenController;
    public final LauncherSettings settings;

    public SearchModule(SearchHandler searchHandler, SharedPreferences preferences, AppsRepository appsModel, ScreenController screenController, LauncherSettings settings) {
        this.searchHandler = searchHandler;
        this.preferences = preferences;
        this.appsModel = appsModel;
        this.screenController = screenController;
        this.settings = settings;
    }
}
