/*
 * Exposes the theme resource and palette; the default wallpaper palette reads no wallpaper at all.
 */
package dralalio.launcher.theming;

// The launcher's theme as other components look it up.
public interface ThemeManager {
    int getThemeResId();

    // The current theme's primary and secondary colours.
    ColorPalette currentPalette();

    // The wallpaper's colors; without a wallpaper to read, the theme's own.
    default WallpaperColorPalette getWallpaperPalette() {
        // It copies the theme's two colours and leaves tertiary null.
        ColorPalette palette = currentPalette();
        return new WallpaperColorPalette(palette.primary, palette.secondary, null);
    }
}
