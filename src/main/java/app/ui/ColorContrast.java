/*
 * Strengthens a foreground color's contrast against a background. It blends the color toward black
 * or white in steps of a tenth until the ratio is met, and falls back to the pure target.
 */
package app.ui;

import androidx.core.graphics.ColorUtils;

// Makes a color readable on a background: darkens or lightens it until the contrast ratio is met.
public final class ColorContrast {
    private ColorContrast() {
    }

    public static int adjust(int color, int background, double minContrast) {
        // Both colors are forced opaque because calculateContrast rejects a translucent
        // background; the returned color is opaque too.
        int bg = background | 0xFF000000;
        int fg = color | 0xFF000000;
        if (ColorUtils.calculateContrast(fg, bg) >= minContrast) {
            return fg;
        }
        // move toward black on a light background, toward white on a dark one
        int target = ColorUtils.calculateLuminance(bg) > 0.5 ? 0xFF000000 : 0xFFFFFFFF;
        // Weaker blends come first, so the first passing ratio keeps as much of the original color
        // as this step size allows.
        for (float ratio = 0.1f; ratio < 1f; ratio += 0.1f) {
            int blended = ColorUtils.blendARGB(fg, target, ratio);
            if (ColorUtils.calculateContrast(blended, bg) >= minContrast) {
                return blended;
            }
        }
        // Reached when no blend passes; the pure target is the last resort even if it also misses
        // minContrast.
        return target;
    }
}
