/*
 * getAll returns a raw List; its element type is left to implementations.
 */
package app.ui;

import java.util.List;

// The stored shortcuts.
public interface ShortcutRepo {
    List getAll();
}
