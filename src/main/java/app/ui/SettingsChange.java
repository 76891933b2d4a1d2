/*
 * An immutable record carrying only the key of the setting that changed.
 */
package app.ui;

// A change of one launcher setting.
public final class SettingsChange {
    public final String key;

    public SettingsChange(String key) {
        this.key = key;
    }
}
