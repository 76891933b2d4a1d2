/*
 * Reads and writes Shortcut rows through the shared SqlDatabase. The two finders build a SELECT
 * over COLUMNS with bound ? arguments and hand it to query, which turns each cursor row into a
 * ShortcutRecord. insertPinned writes one record with the pinned bit added. Normalized labels are
 * stored through LabelConverters.fromNormalizedLabel and read back through toNormalizedLabel.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

// Queries of the Shortcut table, keyed by user serial, package and shortcut id.
public class ShortcutDaoImpl extends ShortcutDao {
    /**
     * This column order fixes the cursor indexes that query reads (0 is id, 12 is custom_icon_id);
     * reordering or inserting a column shifts them all.
     */
    static final String COLUMNS = "id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label,"
            + " section_label, flags, type, usage, custom_icon_id";

    public ShortcutDaoImpl(SqlDatabase db) {
        super(db);
    }

    // The row of one shortcut, or null.
    public ShortcutRecord findShortcut(long userSerial, String packageName, String shortcutId) {
        ArrayList<ShortcutRecord> rows = query("SELECT " + COLUMNS + " FROM Shortcut WHERE user = ? AND package_name = ? AND shortcut_id = ?",
                new Object[]{userSerial, packageName, shortcutId});
        // There is no ORDER BY, so if several rows match, SQLite decides which one comes first.
        return rows.isEmpty() ? null : rows.get(0);
    }

    // The rows of one package of one user.
    public ArrayList<ShortcutRecord> findByPackage(String packageName, long userSerial) {
        // Ascending id, so rows come back in the order their ids were assigned.
        return query("SELECT " + COLUMNS + " FROM Shortcut WHERE package_name = ? AND user = ? ORDER BY id ASC",
                new Object[]{packageName, userSerial});
    }

    // Stores a row as pinned (flag 2), in place of a stored row of the same package, shortcut id and user.
    public void insertPinned(ShortcutRecord record) {
        // record.id is not written; the other twelve columns are.
        ContentValues values = new ContentValues();
        values.put("package_name", record.packageName);
        values.put("class_name", record.className);
        values.put("user", record.user);
        values.put("shortcut_id", record.shortcutId);
        values.put("launch_intents", record.launchIntents);
        values.put("label", record.label);
        values.put("normalized_label", LabelConverters.fromNormalizedLabel(record.normalizedLabel));
        values.put("section_label", record.sectionLabel);
        // Adds the pinned bit and keeps the others: flags 1 (dynamic) is stored as 3, and 3 stays
        // 3.
        values.put("flags", record.flags | 2);
        values.put("type", record.type);
        values.put("usage", record.usage);
        values.put("custom_icon_id", record.customIconId);
        db.getOpenHelper().getWritableDatabase().insert("Shortcut", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    ArrayList<ShortcutRecord> query(String sql, Object[] args) {
        // Reading may not run inside a suspending transaction, and the check comes before any
        // cursor is opened.
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql, args);
        ArrayList<ShortcutRecord> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Nullable text columns are checked before getString. Id, user, flags, type and
                // usage are read as plain numbers, and custom_icon_id is boxed so that a NULL
                // stays null.
                rows.add(new ShortcutRecord(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2), cursor.getLong(3),
                        cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5),
                        cursor.isNull(6) ? null : cursor.getString(6),
                        LabelConverters.toNormalizedLabel(cursor.isNull(7) ? null : cursor.getString(7)),
                        cursor.isNull(8) ? null : cursor.getString(8), cursor.getInt(9), cursor.getInt(10), cursor.getInt(11),
                        cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12))));
            }
        } finally {
            // Closed in finally, so a row that fails to convert still releases the cursor.
            cursor.close();
        }
        return rows;
    }
}
