/*
 * Immutable bundle of collaborators for intent handling: eleven of the fourteen values
 * IntentHandler's constructor takes, in the same relative order. It does not carry the dispatcher
 * holder, the coroutine scope or the widget manager, so building an IntentHandler from it needs
 * those three supplied separately.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.UserManager;

// What the intent handler needs.
public final class IntentHandlerModule {
    public final AppsRepository appsModel;
    public final ShortcutsRepository shortcutsModel;
    /**
     * Typed only as Object, like IntentHandler's own dialogManager, so any value is accepted and
     * users must know its real type.
     */
    public final Object dialogManager;
    public final LauncherSettings settings;
    public final FavoritesRepository favoritesModel;
    public final ScreenController screenController;
    public final SearchHandlerImpl searchDialogs;
    public final HomeState homeState;
    public final PackageManager packageHelper;
    public final UserManager userManager;
    public final SharedPreferences preferences;

    public IntentHandlerModule(AppsRepository appsModel, ShortcutsRepository shortcutsModel, Object dialogManager, LauncherSettings settings, FavoritesRepository favoritesModel, ScreenController screenController, SearchHandlerImpl searchDialogs, HomeState homeState, PackageManager packageHelper, UserManager userManager, SharedPreferences preferences) {
        this.appsModel = appsModel;
        this.shortcutsModel = shortcutsModel;
        this.dialogManager = dialogManager;
        this.settings = settings;
        this.favoritesModel = favoritesModel;
        this.screenController = screenController;
        this.searchDialogs = searchDialogs;
        this.homeState = homeState;
        this.packageHelper = packageHelper;
        this.userManager = userManager;
        this.preferences = preferences;
    }
}
