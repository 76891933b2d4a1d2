/*
 * Keeps the shown screen in a plain field and mirrors each change into a LiveData that starts at
 * HOME, so observers and the getter agree. Every opening method goes through showScreen, the only
 * place where both are updated.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

// Which home screen is showing (home, all apps, search, drawer), with its changes as LiveData.
public final class ScreenController {
    public final Object clients;
    public final Context context;
    public final Object stackController;
    public final Object themeManager;
    /**
     * Starts at HOME to match screen; LiveData.setValue in showScreen must be called on the main
     * thread.
     */
    public final MutableLiveData<Screen> screenChanges = new MutableLiveData<>(Screen.HOME);
    public Screen screen = Screen.HOME;

    public ScreenController(Object clients, Context context, Object stackController, Object themeManager) {
        this.clients = clients;
        this.context = context;
        this.stackController = stackController;
        this.themeManager = themeManager;
    }

    public final Screen currentScreen() {
        return screen;
    }

    public final Screen allAppsScreen() {
        return Screen.ALL;
    }

    public final void showScreen(Screen next) {
        // Asking for the current screen again posts nothing, so observers fire only on real
        // changes.
        if (screen != next) {
            screen = next;
            screenChanges.setValue(next);
        }
    }

    public final void openSearch() {
        showScreen(Screen.SEARCH);
    }

    public final void openDrawer(boolean animate) {
        showScreen(Screen.DRAWER);
    }

    // Launches the favorite at the 1-based position on the home screen.
    public final void openFavorite(AppGrid appGrid, int position) {
        // Switches to HOME first, then the 1-based position 1 becomes grid index 0.
        showScreen(Screen.HOME);
        appGrid.launchFavorite(position - 1);
    }
}
