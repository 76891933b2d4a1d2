/*
 * Base for keyed settings rows. Subclasses fix the key through the protected constructor and may
 * override getWidgetLayout.
 */
package app.ui;

// A settings row stored under a key; subclasses name the widget layout drawn at the row's end.
public abstract class MapPreference {
    public final String key;

    protected MapPreference(String key) {
        this.key = key;
    }

    // Layout of the widget at the row's end; 0 for none.
    public int getWidgetLayout() {
        return 0;
    }
}
