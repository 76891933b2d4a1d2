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
}
