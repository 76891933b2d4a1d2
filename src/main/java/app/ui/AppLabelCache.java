/*
 * Stores the given Context in a public final field and does nothing else.
 */
package app.ui;

import android.content.Context;

// Caches app labels.
public final class AppLabelCache {
    public final Context context;

    public AppLabelCache(Context context) {
        this.context = context;
    }
}
