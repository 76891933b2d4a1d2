/*
 * A single on/off flag, false until something sets it.
 */
package app.ui;

// An optional decoration of a dialog (SettingsState.options), off until a dialog turns it on.
public final class WeightedImageSource {
    public boolean enabled;
}
