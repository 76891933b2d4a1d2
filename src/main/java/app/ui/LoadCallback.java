/*
 * Both callbacks default to doing nothing, so implementers override only what they need.
 */
package app.ui;

// Told what a shortcut update found: a stored shortcut rewritten or newly made, or one that came back.
public interface LoadCallback {
    default void onUpdated(ShortcutRecord shortcut) {
    }

    default void onAdded(WidgetSpan item) {
    }
}
