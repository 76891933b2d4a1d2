/*
 * Wraps a context and returns densityDpi from its current display metrics on every call.
 */
package app.ui;

import android.content.Context;

// Display facts used to load icons at the screen's density.
public final class DisplayProfile {
    public final Context context;

    public DisplayProfile(Context context) {
        this.context = context;
    }

    public int getIconDensity() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
