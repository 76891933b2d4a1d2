/*
 * Tracks two boolean launcher preferences that enable sending variables and calendar events to an
 * external widget app; each BooleanPref reads its value once and then follows changes through a
 * preference listener.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// Kustom integration: the two preferences that enable sending launcher variables to Kustom
// widgets, kept current with the shared preferences.
public final class KustomIntegrationImpl implements KustomIntegration {
    // A boolean preference whose value follows the stored one.
    public static final class BooleanPref implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final String key;
        public boolean value;

        public BooleanPref(SharedPreferences preferences, String key) {
            this.key = key;
            this.value = preferences.getBoolean(key, false);
            // Android holds such listeners only weakly, so the pref keeps updating only while
            // something, such as this class's fields, references it.
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
            // A change to another key, or the null key sent when the preferences are cleared,
            // leaves value unchanged.
            if (key.equals(changedKey)) {
                value = preferences.getBoolean(key, false);
            }
        }
    }

    public final Context context;
    public final BooleanPref primaryVarPref;
    public final BooleanPref secondaryVarPref;

    public KustomIntegrationImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.primaryVarPref = new BooleanPref(preferences, "dralalio.launcher.key.KUSTOM_SEND_VARIABLES");
        this.secondaryVarPref = new BooleanPref(preferences, "dralalio.launcher.key.KUSTOM_SEND_CALENDAR_EVENT");
    }
}
