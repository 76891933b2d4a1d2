/*
 * A list row for a category heading. Its Content pairs a key with the name that is displayed.
 */
package app.ui;

// A category heading row; content.value is the name shown.
public final class CategoryEntry implements ListItem {
    public final Content content;

    public CategoryEntry(Content content) {
        this.content = content;
    }

    // A category's key and display name.
    public static final class Content {
        public final String key;
        public final String value;

        public Content(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
