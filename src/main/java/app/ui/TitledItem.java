/*
 * Immutable holder of one title string.
 */
package app.ui;

// An item shown under a title.
public class TitledItem {
    public final String title;

    public TitledItem(String title) {
        this.title = title;
    }
}
