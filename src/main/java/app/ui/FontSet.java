/*
 * Immutable set of the four styles of one font family, with a lookup that maps the bold and italic
 * flags to a style.
 */
package app.ui;

// The configured font in its four styles; fontInfo is the regular one.
public final class FontSet {
    public final FontInfo fontInfo;
    public final FontInfo bold;
    public final FontInfo italic;
    public final FontInfo boldItalic;

    public FontSet(FontInfo fontInfo, FontInfo bold, FontInfo italic, FontInfo boldItalic) {
        this.fontInfo = fontInfo;
        this.bold = bold;
        this.italic = italic;
        this.boldItalic = boldItalic;
    }

    /**
     * For example, select(true, false) gives bold, select(false, true) gives italic, and
     * select(false, false) gives fontInfo.
     */
    public FontInfo select(boolean isBold, boolean isItalic) {
        if (isBold) {
            return isItalic ? boldItalic : bold;
        }
        return isItalic ? italic : fontInfo;
    }
}
