package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The membership status, kept in the shared preferences.
public final class MembershipStatus {
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsStore settingsStore;

    public MembershipStatus(Context context, SharedPreferences preferences, SettingsStore settingsStore) {
        this.context = context;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
    }
}
