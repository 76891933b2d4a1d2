/*
 * Replaces only the alpha byte and keeps the RGB bytes; ColorUtils throws IllegalArgumentException
 * for alpha outside 0..255.
 */
package app.ui;

import androidx.core.graphics.ColorUtils;

// AndroidX ColorUtils under the name the files use: blend(color, alpha) replaces the alpha byte.
public final class ColorBlender {
    private ColorBlender() {}

    public static int blend(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
