/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.ui;

// The encoder registered for shortcut adapter records.
public final class ShortcutAdapterEncoder {
    public static final ShortcutAdapterEncoder INSTANCE = new ShortcutAdapterEncoder();

    private ShortcutAdapterEncoder() {
    }
}
