/*
 * Only keeps the context, widget environment and shortcut source it is given; all three are final
 * and public, so they are set once and read directly.
 */
package app.ui;

import android.content.Context;

// Loads the widgets and widget shortcuts offered to the user.
public final class WidgetLoader {
    public final Context context;
    public final WidgetEnvironment widgetEnvironment;
    public final ShortcutSource shortcutSource;

    public WidgetLoader(Context context, WidgetEnvironment widgetEnvironment, ShortcutSource shortcutSource) {
        this.context = context;
        this.widgetEnvironment = widgetEnvironment;
        this.shortcutSource = shortcutSource;
    }
}
