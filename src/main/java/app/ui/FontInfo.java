/*
 * Immutable value pairing a typeface with its text scale; FontSet holds one for each style.
 */
package app.ui;

import android.graphics.Typeface;

// One configured font: its typeface and the text scale it is drawn with.
public final class FontInfo {
    public final Typeface typeface;
    public final float scale;

    public FontInfo(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }
}
