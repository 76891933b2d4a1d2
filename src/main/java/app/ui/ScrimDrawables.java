/*
 * Builds a two-stop linear gradient running from an ARGB color to the same RGB with zero alpha.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

public final class ScrimDrawables {
    private ScrimDrawables() {}

    // A gradient from the scrim color at the given edge to transparent.
    public static Drawable create(int color, int gravity) {
        // Clears the alpha byte, so 0x80102030 becomes 0x00102030; if alpha was already 0,
        // Color.TRANSPARENT is used instead.
        int transparent = color & 0x00FFFFFF;
        // Only BOTTOM puts the color at the bottom edge; every other gravity puts it at the top.
        GradientDrawable.Orientation orientation = gravity == Gravity.BOTTOM ? GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.TOP_BOTTOM;
        return new GradientDrawable(orientation, new int[]{color, transparent == color ? Color.TRANSPARENT : transparent});
    }
}
