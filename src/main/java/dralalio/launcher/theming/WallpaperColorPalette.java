/*
 * An immutable colour set where primary is a plain int and the two optional colours are boxed
 * Integers, null when missing.
 */
package dralalio.launcher.theming;

// The wallpaper's main colors: primary always, secondary and tertiary when the wallpaper has them.
public final class WallpaperColorPalette {
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
