/*
 * Builds each tile icon as a new 24 dp oval GradientDrawable, coloured from the theme's
 * primaryColor attribute. ShadeOptionListener calls it for its shade and thickness tiles.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.R;

// Tile icons of the Material You icon style sheet's choices.
public final class ShadeSwatch {
    private ShadeSwatch() {
    }

    // The tile icon of a shade or thickness: a swatch of the theme colour in that shade, or a ring of that
    // line thickness.
    public static GradientDrawable swatch(Context context, Enum choice) {
        int primary = ContextUtils.getThemeColor(context, R.attr.primaryColor, null, 0);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        // 24 dp in pixels, with the fraction cut off: density 1.33 gives 31.92, which becomes 31
        // px.
        swatch.setSize((int) (24 * density), (int) (24 * density));
        if (choice instanceof LineThickness) {
            swatch.setColor(Color.TRANSPARENT);
            // A hollow ring: THIN draws 1.5 dp, and every other thickness draws 3 dp.
            swatch.setStroke((int) ((choice == LineThickness.THIN ? 1.5f : 3f) * density), primary);
        } else if (choice == ShadeVariant.LIGHT) {
            // LIGHT mixes 60 % white into the primary colour and DARK mixes in 50 % black; VIVID
            // and any other value keep the primary colour unchanged.
            swatch.setColor(ColorUtils.blendARGB(primary, Color.WHITE, 0.6f));
        } else if (choice == ShadeVariant.DARK) {
            swatch.setColor(ColorUtils.blendARGB(primary, Color.BLACK, 0.5f));
        } else {
            swatch.setColor(primary);
        }
        return swatch;
    }
}
