/*
 * One abstract method, so a lambda can implement this listener.
 */
package app.ui;

// Hears a settings row's switch being flipped; returns whether the new value is kept.
public interface PreferenceToggleListener {
    boolean onToggle(boolean newValue);
}
