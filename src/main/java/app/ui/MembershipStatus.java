/*
 * Reads the membership status string from SharedPreferences. The key is public, so other code can
 * write the same preference that getStatus reads.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The membership status, kept in the shared preferences.
public final class MembershipStatus {
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsStore settingsStore;

    public static final String KEY_STATUS = "dralalio.launcher.key.MEMBERSHIP_STATUS";

    // The stored membership status as text ("none" when nothing is stored).
    public String getStatus() {
        // Any stored string is returned as is; nothing limits it to known values.
        return preferences.getString(KEY_STATUS, "none");
    }

    public MembershipStatus(Context context, SharedPreferences preferences, SettingsStore settingsStore) {
        this.context = context;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
    }
}
