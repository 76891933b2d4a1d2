/*
 * Holds a Context, a TextFormat and a SettingsStore, all set once in the constructor and exposed
 * as final fields, with no formatting logic of its own.
 */
package app.ui;

import android.content.Context;

// Formats texts by the settings.
public final class TextFormatProvider {
    public final Context context;
    public final TextFormat format;
    public final SettingsStore settingsStore;

    public TextFormatProvider(Context context, TextFormat format, SettingsStore settingsStore) {
        this.context = context;
        this.format = format;
        this.settingsStore = settingsStore;
    }
}
