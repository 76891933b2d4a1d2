/*
 * Wraps the Shortcut table's DAO and a row converter for callers that work by user serial, package
 * and shortcut id. Lookups cast dao to ShortcutDaoImpl. The constructor accepts only that type and
 * the field is final, so the casts hold. findId builds on findEntity, which builds on the DAO's
 * single-row query.
 */
package app.ui;

import java.util.ArrayList;

// The stored shortcuts as the shortcut updater and loader see them: lookups by user serial, package and
// shortcut id, and the converter that makes launcher items of the rows.
public class ShortcutDatabase {
    public final ShortcutDao dao;
    public final ShortcutConverter converter;

    public ShortcutDatabase(ShortcutDaoImpl dao, ShortcutConverter converter) {
        this.dao = dao;
        this.converter = converter;
    }

    public ShortcutDao open() {
        return dao;
    }

    // The stored shortcuts of a package of one user, as ShortcutInfoModel.
    public ArrayList queryShortcuts(String packageName, long userSerial) {
        // Each row is wrapped as a StoredShortcut, in the DAO's ascending id order; with no rows
        // the list is empty.
        ArrayList<ShortcutInfoModel> shortcuts = new ArrayList<>();
        for (ShortcutRecord record : ((ShortcutDaoImpl) dao).findByPackage(packageName, userSerial)) {
            shortcuts.add(new StoredShortcut(record));
        }
        return shortcuts;
    }

    public ShortcutRecord findEntity(long userSerial, String packageName, String shortcutId) {
        return ((ShortcutDaoImpl) dao).findShortcut(userSerial, packageName, shortcutId);
    }

    // The row id of a stored shortcut, or null.
    public Integer findId(long userSerial, String packageName, String shortcutId) {
        ShortcutRecord record = findEntity(userSerial, packageName, shortcutId);
        return record != null ? Integer.valueOf(record.id) : null;
    }
}
