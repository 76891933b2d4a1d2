/*
 * Caches the show-survey flag in shouldShow, which is read once in the constructor and refreshed
 * by the change listener. The enrolled flag is instead read from preferences on every call. Both
 * flags default to false when unset.
 */
package app.ui;

import android.content.SharedPreferences;

// The wellbeing programme's state as injected: whether the phone-overuse survey card shows (kept in step
// with its preference) and whether the user joined. MorningModeManager calls it FeatureChecker, ComponentFactory2 EventRegistry.
public final class SurveyState implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_SHOW_SURVEY = "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY";
    public static final String KEY_ENROLLED = "dralalio.launcher.key.WELLBEING_ENROLLED";

    public final SharedPreferences preferences;
    public boolean shouldShow;

    public SurveyState(SharedPreferences preferences) {
        this.preferences = preferences;
        this.shouldShow = preferences.getBoolean(KEY_SHOW_SURVEY, false);
        // SharedPreferences holds its listeners weakly, so updates arrive only while this object
        // stays reachable elsewhere.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final boolean isWellbeingEnrolled() {
        return preferences.getBoolean(KEY_ENROLLED, false);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Comparing from the constant's side keeps a null key from throwing; changes to any other
        // key leave shouldShow alone.
        if (KEY_SHOW_SURVEY.equals(key)) {
            shouldShow = sharedPreferences.getBoolean(KEY_SHOW_SURVEY, false);
        }
    }
}
