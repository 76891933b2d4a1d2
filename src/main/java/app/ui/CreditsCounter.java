/*
 * Maps a row index to a colour for the credits name rows. getColor spreads count hues evenly round
 * the wheel, and getThemeColors pairs that colour with a translucent background of the same
 * colour, more opaque in night mode.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

// Colours for a run of count list rows: row i takes the hue i/count of the way round the colour
// wheel (from red), at the preset swatches' HSL saturation 0.75 and lightness 0.64.
public final class CreditsCounter {
    public final int count;

    public CreditsCounter(int count) {
        this.count = count;
    }

    // The colour of row index; indexes past count wrap round.
    public int getColor(int index) {
        // A count of 0 or less is treated as 1, so every index gets hue 0 instead of dividing by
        // zero.
        int n = Math.max(count, 1);
        // The double modulo keeps negative indexes in range. With count 4, index 5 gives slot 1
        // and hue 90, and index -1 gives slot 3 and hue 270.
        float hue = (((index % n) + n) % n) * 360f / n;
        return androidx.core.graphics.ColorUtils.HSLToColor(new float[] {hue, 0.75f, 0.64f});
    }

    // The row's colours for a themed icon: the colour as glyph on a faint circle of it (stronger in
    // a dark theme, so it still shows on a dark background).
    public ThemeColors getThemeColors(Context context, int index) {
        int color = getColor(index);
        boolean night = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        int background = androidx.core.graphics.ColorUtils.setAlphaComponent(color, night ? 0x4D : 0x33);
        return new ThemeColors(background, color);
    }
}
