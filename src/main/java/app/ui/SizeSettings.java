/*
 * Bundles a context with the SharedPreferences it reads from; both are fixed at construction and
 * exposed as public fields.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The launcher's size settings, read from the app's shared preferences; SearchController is given it.
public final class SizeSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public SizeSettings(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
