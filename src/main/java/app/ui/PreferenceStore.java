/*
 * Holds the three inputs a preference store needs in public final fields, set once in the
 * constructor; the class itself performs no reads or writes.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// Preference access built by PreferenceStoreFactory from the app's SharedPreferences, Context and AppConfig.
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Context context;
    public final AppConfig config;

    public PreferenceStore(SharedPreferences preferences, Context context, AppConfig config) {
        this.preferences = preferences;
        this.context = context;
        this.config = config;
    }
}
