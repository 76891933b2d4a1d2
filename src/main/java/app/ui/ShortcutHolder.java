/*
 * Pairs an untyped shortcut with its ShortcutDatabase; both references are set once and never
 * change.
 */
package app.ui;

// A shortcut together with the shortcut database it is stored in.
public class ShortcutHolder {
    public final Object shortcut;
    public final ShortcutDatabase source;

    public ShortcutHolder(Object shortcut, ShortcutDatabase source) {
        this.shortcut = shortcut;
        this.source = source;
    }
}
