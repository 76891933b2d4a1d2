/*
 * A single callback, handed the settings row that was tapped.
 */
package app.ui;

// Hears a tap on a settings row.
public interface PreferenceClickListener {
    void onClick(PreferenceItem preference);
}
