/*
 * Immutable pair of font families, with a lookup that first picks the family and then the style.
 */
package app.ui;

// The two font families the launcher draws with: its default one and the user's custom one.
public final class FontTypefaces {
    public final FontSet defaults;
    public final FontSet custom;

    public FontTypefaces(FontSet defaults, FontSet custom) {
        this.defaults = defaults;
        this.custom = custom;
    }

    public FontInfo getTypeface(boolean useCustom, boolean bold) {
        // Italic is never requested here. For example, getTypeface(true, true) returns custom.bold
        // and getTypeface(false, false) returns defaults.fontInfo.
        return (useCustom ? custom : defaults).select(bold, false);
    }
}
