/*
 * Stores every one-time flag as a bit of one long preference, so setting a flag is a bitwise OR on
 * that value and testing it is a bitwise AND.
 */
package app.ui;

import android.content.SharedPreferences;

// One-time flags (single bits such as 8 or 8192) kept in the preferences; a flag once set stays set.
public class PermissionDelegateImpl implements PermissionDelegate, StorageWriter {
    public static final String KEY_FLAGS = "dralalio.launcher.key.ONE_TIME_FLAGS";

    public final SharedPreferences preferences;

    public PermissionDelegateImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean hasFlag(long flag) {
        // True only if all bits of flag are stored. With 8200 (8 | 8192) stored, 8 gives true and
        // 16 gives false.
        return (preferences.getLong(KEY_FLAGS, 0L) & flag) == flag;
    }

    public void setFlag(long flag) {
        preferences.edit().putLong(KEY_FLAGS, preferences.getLong(KEY_FLAGS, 0L) | flag).apply();
    }

    @Override
    public void write(long flag) {
        setFlag(flag);
    }
}
