/*
 * Turns a shortcut press into a screen change through the injected ScreenController.
 */
package app.ui;

// The keyboard shortcut that opens the list of all apps.
public final class AppListShortcut {
    public final ScreenController screenController;

    public AppListShortcut(ScreenController screenController) {
        this.screenController = screenController;
    }

    /**
     * Asks the controller which screen holds all apps, then shows that screen.
     */
    public final void trigger() {
        screenController.showScreen(screenController.allAppsScreen());
    }
}
