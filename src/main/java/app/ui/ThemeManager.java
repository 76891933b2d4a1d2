package app.ui;

// The launcher's theme manager as the app.ui files name it: the same thing as dralalio.launcher.theming.ThemeManager.
public interface ThemeManager extends dralalio.launcher.theming.ThemeManager {
}
