/*
 * Shares one ItemFormatter: an IconItem shows its name field, and any other value, null included,
 * shows String.valueOf's text, for example "null".
 */
package app.ui;

// Formatters for joined item lists: an item shows as its name.
public final class TextSeparators {
    private TextSeparators() {
    }

    public static final ItemFormatter defaultSeparator = item -> item instanceof IconItem ? ((IconItem) item).name : String.valueOf(item);
}
