/*
 * One no-argument callback; implementations do the insertion when apply() runs.
 */
package app.ui;

// Puts the shortcut rows into a results list once it is back at its first row (ResultsScroller).
public interface ShortcutsApplier {
    void apply();
}
