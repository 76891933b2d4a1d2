/*
 * A base class that keeps the theme manager as an untyped Object fixed at construction, so users
 * must cast it before use.
 */
package app.ui;

// A screen that reaches the launcher's theme manager (a dralalio.launcher.theming.ThemeManager).
public class ThemeHost {
    public final Object themeManager;

    public ThemeHost(Object themeManager) {
        this.themeManager = themeManager;
    }
}
