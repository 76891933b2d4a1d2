/*
 * Holds the home activity's collaborators together with mutable focus and timing state, and
 * implements going home. Its constructor parameters after the activity match HomeButtonModule's
 * fields in the same order. goHome always shows the HOME screen and dismisses the popup and any
 * open options panel. An animated call then smooth-scrolls the grid to its first item, and any
 * other call hands the grid to reset.
 */
package app.ui;

import android.content.SharedPreferences;

import java.time.Clock;

import dralalio.launcher.ui.HomeActivity;

// Home button presses and returns to the home activity: timing state and going home.
public final class HomeButtonHandler {
    /**
     * Static, so these timestamps are shared by every handler and outlive any single activity
     * instance.
     */
    public static long lastStartAt;
    public static long lastStopAt;

    public final HomeActivity activity;
    // The same activity, for code that does not know HomeActivity.
    public final android.app.Activity hostActivity;
    public final Clock clock;
    public final SharedPreferences preferences;
    public final AppsRepository appsModel;
    public final Object dialogManager;
    public final LauncherSettings settings;
    public final FavoritesRepository favoritesModel;
    public final ScreenController screenController;
    public final SearchHandlerImpl searchDialogs;
    public final HomeState homeState;
    public boolean isStarted;
    public boolean windowFocused;
    public long focusLostAt;
    public long lastHomePressAt;
    public boolean checkSamsungGesture;

    public HomeButtonHandler(HomeActivity activity, Clock clock, SharedPreferences preferences, AppsRepository appsModel, Object dialogManager, LauncherSettings settings, FavoritesRepository favoritesModel, ScreenController screenController, SearchHandlerImpl searchDialogs, HomeState homeState) {
        this.activity = activity;
        this.hostActivity = activity;
        this.clock = clock;
        this.preferences = preferences;
        this.appsModel = appsModel;
        this.dialogManager = dialogManager;
        this.settings = settings;
        this.favoritesModel = favoritesModel;
        this.screenController = screenController;
        this.searchDialogs = searchDialogs;
        this.homeState = homeState;
        // Defaults to true, so the check stays on until HomeButtonCallback stores false.
        this.checkSamsungGesture = preferences.getBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true);
    }

    // Shows the home screen and closes the popup and an app's options panel; animated moves also scroll the grid back up.
    public final void goHome(boolean animate) {
        screenController.showScreen(Screen.HOME);
        activity.popupController.dismiss();
        // The options panel is null when none is open, which is why it is checked on every call.
        if (activity.appGrid.optionsPanel != null) activity.appGrid.optionsPanel.dismiss();
        if (animate) {
            // Smooth scrolling animates from the current offset, while the non-animated path
            // leaves repositioning entirely to appGrid.reset.
            activity.appGrid.recyclerView.smoothScrollToPosition(0);
        } else {
            activity.appGrid.reset();
        }
    }
}
