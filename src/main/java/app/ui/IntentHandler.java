/*
 * Dispatches incoming links on their host: the settings activity with an optional page, search
 * with an optional q, the all-apps screen, and for any other host an attempt as a shared command
 * link. handleUri returns whether the link was consumed, so false leaves the caller to deal with
 * it. Most injected collaborators are only held here; the dispatch itself uses the screen
 * controller, the search dialogs, the home state and the home activity reached through the search
 * dialogs.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.UserManager;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.settings.SettingsActivity;

// Handles the launcher's own view links (launcher://settings, launcher://search, launcher://apps).
public final class IntentHandler {
    public final Lazy<?> dispatcherHolder;
    public final CoroutineScope scope;
    public final AppsRepository appsModel;
    public final ShortcutsRepository shortcutsModel;
    public final WidgetManager widgetManager;
    public final Object dialogManager;
    public final LauncherSettings settings;
    public final FavoritesRepository favoritesModel;
    public final ScreenController screenController;
    public final SearchHandlerImpl searchDialogs;
    public final HomeState homeState;
    public final PackageManager packageHelper;
    public final UserManager userManager;
    public final SharedPreferences preferences;

    public IntentHandler(Lazy<?> dispatcherHolder, CoroutineScope scope, AppsRepository appsModel, ShortcutsRepository shortcutsModel, WidgetManager widgetManager, Object dialogManager, LauncherSettings settings, FavoritesRepository favoritesModel, ScreenController screenController, SearchHandlerImpl searchDialogs, HomeState homeState, PackageManager packageHelper, UserManager userManager, SharedPreferences preferences) {
        this.dispatcherHolder = dispatcherHolder;
        this.scope = scope;
        this.appsModel = appsModel;
        this.shortcutsModel = shortcutsModel;
        this.widgetManager = widgetManager;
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

    public final boolean handleUri(Uri uri) {
        String host = uri.getHost();
        // A URI without a host, such as a relative one, is never handled here.
        if (host == null) {
            return false;
        }
        switch (host) {
            case "settings":
                // The cast assumes the injected home state is a HomeStateImpl, whose context
                // starts the activity; a missing page parameter arrives as null.
                SettingsActivity.start(((HomeStateImpl) homeState).context, uri.getQueryParameter("page"));
                return true;
            case "search":
                // Search opens even without q; the query is pushed only when the parameter is
                // present.
                screenController.openSearch();
                String query = uri.getQueryParameter("q");
                if (query != null) {
                    searchDialogs.query(query);
                }
                return true;
            case "apps":
                screenController.showScreen(screenController.allAppsScreen());
                return true;
            default:
                // Hosts not listed above still get a chance as command links, which check the path
                // themselves.
                return handleCommandLink(uri);
        }
    }

    // A shared command link (".../secret-command?cmd=...", as SecretCommandHandler builds it) runs the command through
    // the home activity's command handler: at once with a valid "token", else after the user confirms it.
    private boolean handleCommandLink(Uri uri) {
        String command = uri.getQueryParameter("cmd");
        // The activity comes from a reference held by the search dialogs; if that reference gives
        // null, the instanceof check below rejects it.
        android.app.Activity activity = searchDialogs.activity.get();
        // All three must hold: a cmd parameter, a path ending in /secret-command, and a
        // HomeActivity; String.valueOf turns a null path into the text "null", which fails the
        // suffix check.
        if (command == null || !String.valueOf(uri.getPath()).endsWith("/secret-command") || !(activity instanceof dralalio.launcher.ui.HomeActivity)) {
            return false;
        }
        String token = uri.getQueryParameter("token");
        // Only an optional minus sign followed by digits counts as a token, e.g. "-17" gives -17
        // and "abc" gives null; a digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        Integer hash = token != null && token.matches("-?\\d+") ? Integer.valueOf(token) : null;
        ((SecretCommandHandler) ((dralalio.launcher.ui.HomeActivity) activity).allAppsSearch.commandHandler.getValue()).runCommand(command, hash);
        // Reported as handled as soon as the command is passed on, whatever runCommand then does
        // with it.
        return true;
    }
}
