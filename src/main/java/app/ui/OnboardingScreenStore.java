/*
 * Reads the onboarding-done flag from the given SharedPreferences.
 */
package app.ui;

import android.content.SharedPreferences;

// The onboarding screens' state, kept in the launcher's preferences: whether the onboarding was gone through.
public final class OnboardingScreenStore implements ScreenStore {
    public static final String KEY = "dralalio.launcher.key.ONBOARDING_DONE";

    public final SharedPreferences preferences;

    public OnboardingScreenStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isOnboardingDone() {
        // A missing key reads as false, so preferences that never stored the flag count as not yet
        // onboarded.
        return preferences.getBoolean(KEY, false);
    }
}
