/*
 * Holds a shown flag that starts true, and the screen most recently passed to update, which
 * replaces any earlier one.
 */
package app.ui;

import android.content.Context;

// The decorations drawn around the home screen's content (scrims behind the system bars); shows them or not.
public final class ScreenDecorationsManager {
    public final Context context;
    public boolean decorationsShown = true;
    public Object screen;

    public ScreenDecorationsManager(Context context) {
        this.context = context;
    }

    // Follows the list screen being shown.
    public final void update(Object screen) {
        this.screen = screen;
    }
}
