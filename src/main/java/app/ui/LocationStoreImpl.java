package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The stored location, kept in the shared preferences.
public final class LocationStoreImpl {
    public final Context context;
    public final SharedPreferences preferences;
    public final PreferenceStore preferenceStore;
    public final AppSearchIndex searchIndex;

    public LocationStoreImpl(Context context, SharedPreferences preferences, PreferenceStore preferenceStore, AppSearchIndex searchIndex) {
        this.context = context;
        this.preferences = preferences;
        this.preferenceStore = preferenceStore;
        this.searchIndex = searchIndex;
    }
}
