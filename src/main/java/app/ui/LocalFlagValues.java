/*
 * Reads flag values from the app-private "config_flags" preferences file. of opens that file, and
 * getString reads one key from it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** Flag values stored on the device (the fallback when the config provider serves none): flag name to the value's text. */
public final class LocalFlagValues {
    public final SharedPreferences preferences;

    public LocalFlagValues(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static LocalFlagValues of(Context context) {
        return new LocalFlagValues(context.getSharedPreferences("config_flags", Context.MODE_PRIVATE));
    }

    // Null when no value is stored under name (or name is null).
    public String getString(String name) {
        // A missing key gives null rather than a default, so callers can tell an unset flag from
        // an empty one.
        return name == null ? null : preferences.getString(name, null);
    }
}
