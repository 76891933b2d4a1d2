/*
 * Receives only the new value, not the previous one.
 */
package app.ui;

/** Told when an enabled state changes. */
public interface StateListener {
    void onStateChanged(boolean enabled);
}
