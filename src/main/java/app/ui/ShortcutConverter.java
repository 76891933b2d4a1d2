/*
 * Called once per stored row; the result is untyped, so callers cast it.
 */
package app.ui;

// Turns a stored shortcut row into what the launcher shows for it.
public interface ShortcutConverter {
    Object convert(ShortcutRecord record);
}
