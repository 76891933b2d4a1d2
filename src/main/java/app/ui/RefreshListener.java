/*
 * Implementations reload what they show; the call takes no arguments and returns nothing.
 */
package app.ui;

// Told to re-read its state when its source refreshes.
public interface RefreshListener {
    void refresh();
}
