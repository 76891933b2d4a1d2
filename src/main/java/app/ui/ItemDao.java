/*
 * Reads rows of the Item table into ItemRecord objects through three fixed queries that all share
 * one reader. Each query is acquired with its placeholder count, bound, run through read and
 * released there, so callers never hold a query or a cursor. Results come back as an array, a
 * single record or a list.
 */
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;

// Data access for the Item table (placed launcher items); queries run on db.
public class ItemDao {
    public final SqlDatabase db;

    public ItemDao(SqlDatabase db) {
        this.db = db;
    }

    // Items of one type (0 hotseat, 1 workspace, 2 folder), in position order.
    public ItemRecord[] getItems(int type) {
        // Ties in position are broken by id, so the order is stable; e.g. two items at position 0
        // with ids 7 and 3 come out as 3, then 7.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM Item WHERE type = ? ORDER BY position ASC, id ASC");
        // Arguments are bound by 1-based index; the acquire count of 1 matches the single
        // placeholder.
        query.query.bindLong(1, type);
        ArrayList<ItemRecord> items = read(query);
        // An empty result gives an empty array, never null.
        return items.toArray(new ItemRecord[0]);
    }

    // The stored item with this id, or null.
    public ItemRecord getItem(int id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM Item WHERE id = ?");
        query.query.bindLong(1, id);
        ArrayList<ItemRecord> items = read(query);
        // At most one row is expected for an id; if more came back, only the first is used.
        return items.isEmpty() ? null : items.get(0);
    }

    // Every stored item, by id.
    public ArrayList<ItemRecord> getAllItems() {
        // The query has no placeholders, so it is acquired with count 0.
        return read(SqlQuery.acquire(0, "SELECT * FROM Item ORDER BY id ASC"));
    }

    ArrayList<ItemRecord> read(SqlQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            // Column indexes are looked up by name once, before the loop, so a missing column
            // throws before any row is read, and the column order of SELECT * does not matter.
            int id = CursorColumns.indexOrThrow(cursor, "id");
            int packageName = CursorColumns.indexOrThrow(cursor, "package_name");
            int className = CursorColumns.indexOrThrow(cursor, "class_name");
            int user = CursorColumns.indexOrThrow(cursor, "user");
            int intentUri = CursorColumns.indexOrThrow(cursor, "intent_uri");
            int shortcutId = CursorColumns.indexOrThrow(cursor, "shortcut_id");
            int extra = CursorColumns.indexOrThrow(cursor, "extra");
            int label = CursorColumns.indexOrThrow(cursor, "label");
            int normalizedLabel = CursorColumns.indexOrThrow(cursor, "normalized_label");
            int sectionLabel = CursorColumns.indexOrThrow(cursor, "section_label");
            int type = CursorColumns.indexOrThrow(cursor, "type");
            int customIconId = CursorColumns.indexOrThrow(cursor, "custom_icon_id");
            int timeStamp = CursorColumns.indexOrThrow(cursor, "time_stamp");
            int width = CursorColumns.indexOrThrow(cursor, "width");
            int height = CursorColumns.indexOrThrow(cursor, "height");
            int position = CursorColumns.indexOrThrow(cursor, "position");
            int data = CursorColumns.indexOrThrow(cursor, "data");
            int parentId = CursorColumns.indexOrThrow(cursor, "parent_id");
            int usage = CursorColumns.indexOrThrow(cursor, "usage");
            int flags = CursorColumns.indexOrThrow(cursor, "flags");
            // getCount sizes the list up front to the number of rows.
            ArrayList<ItemRecord> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable text columns go through string, and custom_icon_id is boxed only when
                // present; plain integer columns come back as 0 when the stored value is SQL NULL.
                items.add(new ItemRecord(cursor.getInt(id), string(cursor, packageName), string(cursor, className),
                        cursor.getLong(user), string(cursor, intentUri), string(cursor, shortcutId), string(cursor, extra),
                        string(cursor, label), LabelConverters.toNormalizedLabel(string(cursor, normalizedLabel)),
                        string(cursor, sectionLabel), cursor.getInt(type),
                        cursor.isNull(customIconId) ? null : Long.valueOf(cursor.getLong(customIconId)),
                        cursor.getLong(timeStamp), cursor.getInt(width), cursor.getInt(height), cursor.getInt(position),
                        string(cursor, data), string(cursor, parentId), cursor.getInt(usage), cursor.getInt(flags)));
            }
            return items;
        } finally {
            // Runs on success and on any exception, closing the cursor before the query is
            // released.
            cursor.close();
            query.release();
        }
    }

    /**
     * Turns SQL NULL into a Java null and returns text columns otherwise as read.
     */
    static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
