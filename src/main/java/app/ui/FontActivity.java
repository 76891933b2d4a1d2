/*
 * Holds only the context that the emoji font load is started for.
 */
package app.ui;

import android.content.Context;

/** Starts the loading of the downloadable emoji font for a context. */
public final class FontActivity {
    public final Context context;

    public FontActivity(Context context) {
        this.context = context;
    }
}
