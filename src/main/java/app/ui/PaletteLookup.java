/*
 * Resolves one colour int through three fallbacks in order and wraps it, so a non-null wrapper
 * itself means a colour was found.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import dralalio.launcher.theming.ColorPalette;

// The accent colour of the coin toss: the chosen one, else the palette's primary, else the theme's colorAccent.
public final class PaletteLookup {
    public final int value;

    public PaletteLookup(int value) {
        this.value = value;
    }

    // Null when no accent colour is found at all.
    public static PaletteLookup lookup(Presenter settings, ColorPalette palette, Context context) {
        Integer chosen = settings.getAccentColor();
        if (chosen != null) {
            return new PaletteLookup(chosen);
        }
        if (palette != null) {
            return new PaletteLookup(palette.primary);
        }
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true the attribute's references are followed; the type range check
        // rejects any result that is not an inline colour int, which then falls through to null.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true)
                && typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new PaletteLookup(typedValue.data);
        }
        return null;
    }
}
