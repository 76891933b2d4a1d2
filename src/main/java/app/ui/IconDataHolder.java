/*
 * Wraps one fixed text as item settings; toString embeds it and prints "null" when the text is
 * null.
 */
package app.ui;

// Item settings that carry the text a generated icon is drawn with.
public final class IconDataHolder extends WidgetDefaults {
    public final String text;

    public IconDataHolder(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "IconDataHolder(" + text + ")";
    }
}
