/*
 * Reads the setting once, at construction. A missing key defaults to Long.MAX_VALUE, so any other
 * stored value, even 0, counts as on.
 */
package app.ui;

import android.content.SharedPreferences;

// What the icon pack sheet shows of the settings: whether the icon assistant is on (it is while the
// date it was turned on is stored).
public final class IconPackPickerState {
    public static final String ENABLED_DATE = "dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE";
    public final boolean iconAssistantEnabled;

    public IconPackPickerState(SharedPreferences preferences) {
        this.iconAssistantEnabled = preferences.getLong(ENABLED_DATE, Long.MAX_VALUE) != Long.MAX_VALUE;
    }
}
