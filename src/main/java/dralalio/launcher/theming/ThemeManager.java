package dralalio.launcher.theming;

// The launcher's theme as other components look it up.
public interface ThemeManager {
    int getThemeResId();

    // The current theme's primary and secondary colours.
    ColorPalette currentPalette();
}
