/*
 * Stores the application context, so passing in an activity does not keep that activity alive.
 */
package app.ui;

import android.content.Context;

// What the image loader's caches are built for: the app's context.
public final class CacheHost {
    public final Context context;

    public CacheHost(Context context) {
        this.context = context.getApplicationContext();
    }
}
