/*
 * Holds the database its subclass queries run on, and builds unsaved Shortcut rows for Sesame
 * actions.
 */
package app.ui;

// Data access for the Shortcut table; queries run on db.
public class ShortcutDao {
    public final SqlDatabase db;

    public ShortcutDao(SqlDatabase db) {
        this.db = db;
    }

    // A new (not yet stored) row for a Sesame shortcut: it opens the action's intent in the key's app and user
    // (user ids stand for serials; both are 0 for the device owner).
    public static ShortcutRecord buildShortcut(ShortcutDao dao, ninja.sesame.lib.bridge.v1.SesameShortcut shortcut, ComponentUserKey key, ninja.sesame.lib.bridge.v1.ShortcutAction action) {
        // A null action label falls back to the shortcut id, which then also feeds the normalized
        // and section labels.
        String label = action.label != null ? action.label : shortcut.id;
        long user = key.user == null ? 0 : key.user.hashCode();
        // The label's first character upper-cased in the root locale, so "maps" gives "M"; an
        // empty label gives an empty section.
        String section = label.isEmpty() ? "" : label.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        // Id 0 (not stored), flags 0, type 1, usage 0 and no custom icon id; the launch intent is
        // the action's intentUri.
        return new ShortcutRecord(0, key.getPackageName(), key.getClassName(), user, shortcut.id, action.intentUri, label,
                LabelConverters.toNormalizedLabel(label), section, 0, 1, 0, null);
    }
}
