/*
 * An immutable pair of packed ARGB colours, plus static helpers that resolve a colour resource and
 * derive a theme colour from the wallpaper palette.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

// The two colours a themed icon is drawn with: the shape behind it and the glyph on it.
public final class ThemeColors {
    public final int background;
    public final int foreground;

    public ThemeColors(int background, int foreground) {
        this.background = background;
        this.foreground = foreground;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    // The theme color made from the wallpaper: its primary color's hue at the preset swatches' HSL
    // saturation 0.75 and lightness 0.64.
    public static int findNearestColor(Context context, dralalio.launcher.theming.WallpaperColorPalette palette) {
        // Only the hue of the primary colour survives: pure red (hue 0) becomes HSL (0, 0.75,
        // 0.64), about 0xE85E5E.
        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(palette.primary, hsl);
        hsl[1] = 0.75f;
        hsl[2] = 0.64f;
        // The result is always opaque, because HSLToColor builds the colour with full alpha.
        return androidx.core.graphics.ColorUtils.HSLToColor(hsl);
    }
}
