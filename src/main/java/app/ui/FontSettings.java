/*
 * Builds and holds the launcher's two font families in a FontTypefaces. Both font-set getters
 * return the custom family, so every caller of the two interfaces gets the same set.
 */
package app.ui;

import android.graphics.Typeface;

// The launcher's font settings: the system font family in its four styles, at text scale 1, serving as
// both the default and the configured (custom) family until another one is chosen.
public final class FontSettings implements FontProvider, WallpaperHost {
    public final FontTypefaces typefaces;

    public FontSettings() {
        // systemFonts is called twice, so default and custom are separate FontSet objects with
        // equal contents.
        this(systemFonts(), systemFonts());
    }

    public FontSettings(FontSet defaults, FontSet custom) {
        this.typefaces = new FontTypefaces(defaults, custom);
    }

    // The system's default family: regular, bold, italic and bold italic.
    public static FontSet systemFonts() {
        return new FontSet(
                new FontInfo(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 1.0f),
                new FontInfo(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 1.0f),
                new FontInfo(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC), 1.0f),
                new FontInfo(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC), 1.0f));
    }

    @Override
    public FontSet getFonts() {
        // Always the custom family; the defaults are reachable only through getTypefaces.
        return typefaces.custom;
    }

    @Override
    public FontSet getFontSet() {
        // Delegates to getFonts, so both interface methods always agree.
        return getFonts();
    }

    @Override
    public FontTypefaces getTypefaces() {
        return typefaces;
    }
}
