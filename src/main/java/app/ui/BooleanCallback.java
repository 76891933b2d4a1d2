package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// A boolean setting kept in the shared preferences.
public final class BooleanCallback {
    public final Context context;
    public final SharedPreferences preferences;

    public BooleanCallback(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    // Whether the setting (round icons) is on; read by the icon loaders as the item's icon options.
    public boolean isEnabled() {
        return preferences.getBoolean("dralalio.launcher.key.USE_ROUND_ICONS", false);
    }

    // Turns the setting on or off.
    public void accept(boolean enabled) {
        preferences.edit().putBoolean("dralalio.launcher.key.USE_ROUND_ICONS", enabled).apply();
    }
}
