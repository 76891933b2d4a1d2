/*
 * keyOf joins package, id and serial with slashes, so pkg, new and 0 give "pkg/new/0".
 */
package app.ui;

// The string key of a shortcut: its package, id and user serial.
public final class ShortcutKeys {
    private ShortcutKeys() {
    }

    public static String keyOf(ShortcutInfoModel shortcut) {
        return shortcut.getPackageName() + "/" + shortcut.getId() + "/" + shortcut.getUserSerial();
    }
}
