/*
 * Wraps one boolean preference, false by default, together with a screen-width check. The stored
 * value says nothing about whether the screen is wide enough; isEnabled answers that from the
 * current configuration.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The setting that shows two widgets of a widget stack side by side; available on wide screens only.
public final class StackPreference {
    public static final String KEY = "widget_stack_two_columns";
    // Narrowest screen width, in dp, at which two widgets fit side by side.
    public static final int MIN_WIDTH_DP = 600;
    public final SharedPreferences preferences;

    public StackPreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // Whether the setting applies on this device's screen.
    public boolean isEnabled(Context context) {
        // screenWidthDp follows the current configuration, so the answer can change on rotation or
        // resize: 600 qualifies, 599 does not.
        return context.getResources().getConfiguration().screenWidthDp >= MIN_WIDTH_DP;
    }

    public boolean getEnabled() {
        return preferences.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        // apply writes to disk asynchronously, but later reads from these preferences see the new
        // value at once.
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
