/*
 * Stores one preference flag under a fixed key. Reads default to false, and writes go through
 * apply, which updates memory at once and saves to disk in the background. invoke is the Kotlin
 * suspend entry point: it unboxes the value, stores it and returns Unit without suspending, so a
 * null value throws on unboxing.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// A boolean setting kept in the shared preferences; also the registered Target (the environment's item
// icon options), whose invoke(value, continuation) sets it.
public final class BooleanCallback implements Target {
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

    @Override
    public Object invoke(Object enabled, Object continuation) {
        accept((Boolean) enabled);
        return kotlin.Unit.INSTANCE;
    }
}
