/*
 * An immutable pair of ARGB colour ints, set once in the constructor and read straight from its
 * public fields.
 */
package dralalio.launcher.theming;

// The theme's two accent colours: primary (icons, text) and secondary (surfaces behind them).
public final class ColorPalette {
    public final int primary;
    public final int secondary;

    public ColorPalette(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
