/*
 * Keeps the theme manager it is built with in a public final field that navigation code reads.
 */
package app.ui;

import dralalio.launcher.theming.ThemeManager;

// Navigates between the app's screens with the theme.
public final class AppNavigator {
    public final ThemeManager themeManager;

    public AppNavigator(ThemeManager themeManager) {
        this.themeManager = themeManager;
    }
}
