/*
 * A single callback, given the name of the promoted pack.
 */
package app.ui;

// Told when a downloaded asset pack has been moved to its live revision.
public interface PackListener {
    void onPackPromoted(String packName);
}
