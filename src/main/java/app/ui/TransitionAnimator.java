/*
 * Holds items keyed by integer id in a plain HashMap, read back by id.
 */
package app.ui;

// Keeps the widget items shown on screen by their id, so the item manager can find a widget span's item.
public final class TransitionAnimator {
    public final java.util.HashMap<Integer, Object> items = new java.util.HashMap<>();

    // The item kept under id, or null.
    public final Object getIcon(int id) {
        // The id is boxed to look up the key; an unknown id gives null.
        return items.get(id);
    }
}
