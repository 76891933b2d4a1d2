/*
 * Reads the launcher database into memory in a single constructor pass: the highest App id, every
 * App row, shortcuts whose flags contain the value-2 bit, all widgets, two item arrays and the
 * folder list. The three raw queries share one pattern: acquire a SqlQuery, call
 * assertNotSuspendingTransaction, open a cursor, map each row to a record, then close the cursor
 * and release the query in a finally block. Item and folder data come from DAO methods instead.
 * Every result is assigned once to a final field, and the Database is kept alongside them.
 */
package app.ui;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

/**
 * Snapshot of the launcher database content.
 */
public final class LauncherDbSnapshot {
    /**
     * One record per App row; the SQL has no ORDER BY, so the order is whatever the database
     * returns.
     */
    public final AppRecord[] apps;
    /**
     * Only shortcuts whose flags include the value 2, in ascending id order.
     */
    public final ArrayList<ShortcutRecord> shortcuts;
    /**
     * Every Widget row in ascending id order, with alignment filled in after each record is built.
     */
    public final ArrayList<WidgetRecord> widgets;
    /**
     * Result of itemDao().getItems(0).
     */
    public final ItemRecord[] hotseatItems;
    /**
     * Result of itemDao().getItems(1); same DAO call as the hotseat array with a different
     * argument.
     */
    public final ItemRecord[] workspaceItems;
    /**
     * Raw list returned by folderDao().getAll().
     */
    public final ArrayList folders;
    /**
     * Largest App id, or 0 when the table has no rows.
     */
    public final int maxAppId;

    /**
     * Source database whose DAOs the constructor reads through.
     */
    public final Database database;

    public LauncherDbSnapshot(Database db) {
        this.database = db;
        AppDao dao = db.appDao();
        SqlQuery maxIdQuery = SqlQuery.acquire(0, "SELECT MAX(id) FROM App");
        SqlDatabase appDb = dao.db;
        appDb.assertNotSuspendingTransaction();
        Cursor maxIdCursor = appDb.query(maxIdQuery, null);
        Integer maxAppId;
        try {
            // MAX over an empty table returns one row holding NULL, so isNull catches that case;
            // moveToFirst also guards against no row at all.
            if (maxIdCursor.moveToFirst() && !maxIdCursor.isNull(0)) {
                maxAppId = maxIdCursor.getInt(0);
            } else {
                maxAppId = null;
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if reading
            // throws; each later query repeats this.
            maxIdCursor.close();
            maxIdQuery.release();
        }
        // Example: ids 1, 4 and 9 give 9; an empty table gives null here, stored as 0.
        this.maxAppId = maxAppId != null ? maxAppId.intValue() : 0;
        AppDao appListDao = db.appDao();
        // Columns are read by fixed position below, so this SELECT list order must stay in step
        // with the cursor indices 0 to 16.
        SqlQuery appsQuery = SqlQuery.acquire(0,
                "\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id\n        FROM App\n        ");
        SqlDatabase appListDb = appListDao.db;
        appListDb.assertNotSuspendingTransaction();
        Cursor appsCursor = appListDb.query(appsQuery, null);
        AppRecord[] appRecords;
        try {
            // The array is sized from getCount and filled by an index that advances once per row
            // read.
            appRecords = new AppRecord[appsCursor.getCount()];
            int index = 0;
            while (appsCursor.moveToNext()) {
                int id = appsCursor.getInt(0);
                // Text columns are checked with isNull so SQL NULL becomes Java null; numeric
                // columns are read without a null check.
                String packageName = appsCursor.isNull(1) ? null : appsCursor.getString(1);
                String className = appsCursor.isNull(2) ? null : appsCursor.getString(2);
                long user = appsCursor.getLong(3);
                int flags = appsCursor.getInt(4);
                int iconColor = appsCursor.getInt(5);
                long versionCode = appsCursor.getLong(6);
                long installDate = appsCursor.getLong(7);
                long addedToDbDate = appsCursor.getLong(8);
                long lastUpdatedDate = appsCursor.getLong(9);
                int usage = appsCursor.getInt(10);
                int storeCat = appsCursor.getInt(11);
                long categories = appsCursor.getLong(12);
                String label = appsCursor.isNull(13) ? null : appsCursor.getString(13);
                String normalizedLabel = appsCursor.isNull(14) ? null : appsCursor.getString(14);
                // The stored normalized label string is converted to a SortableItem; shortcuts and
                // widgets use the same converter.
                SortableItem normalizedLabelValue = LabelConverters.toNormalizedLabel(normalizedLabel);
                String sectionLabel = appsCursor.isNull(15) ? null : appsCursor.getString(15);
                // custom_icon_id stays null when the column is NULL, and is boxed to a Long
                // otherwise.
                Long customIconId = appsCursor.isNull(16) ? null : Long.valueOf(appsCursor.getLong(16));
                appRecords[index] = new AppRecord(id, packageName, className, user, flags, iconColor, versionCode,
                        installDate, addedToDbDate, lastUpdatedDate, usage, storeCat, categories, label,
                        normalizedLabelValue, sectionLabel, customIconId);
                index++;
            }
        } finally {
            appsCursor.close();
            appsQuery.release();
        }
        this.apps = appRecords;
        ShortcutDao shortcutDao = (ShortcutDao) database.shortcutDao();
        // WHERE flags & 2 keeps rows whose flags have the value-2 bit set: flags 3 passes (3 & 2 =
        // 2), while flags 5 fails (5 & 2 = 0).
        SqlQuery shortcutsQuery = SqlQuery.acquire(0,
                "\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
        SqlDatabase shortcutDb = shortcutDao.db;
        shortcutDb.assertNotSuspendingTransaction();
        Cursor shortcutsCursor = shortcutDb.query(shortcutsQuery, null);
        ArrayList<ShortcutRecord> shortcutList;
        try {
            // getCount only presizes the list; add still appends one record per row.
            shortcutList = new ArrayList<>(shortcutsCursor.getCount());
            while (shortcutsCursor.moveToNext()) {
                int id = shortcutsCursor.getInt(0);
                String packageName = shortcutsCursor.isNull(1) ? null : shortcutsCursor.getString(1);
                String className = shortcutsCursor.isNull(2) ? null : shortcutsCursor.getString(2);
                long user = shortcutsCursor.getLong(3);
                String shortcutId = shortcutsCursor.isNull(4) ? null : shortcutsCursor.getString(4);
                String launchIntents = shortcutsCursor.isNull(5) ? null : shortcutsCursor.getString(5);
                String label = shortcutsCursor.isNull(6) ? null : shortcutsCursor.getString(6);
                String normalizedLabel = shortcutsCursor.isNull(7) ? null : shortcutsCursor.getString(7);
                SortableItem normalizedLabelValue = LabelConverters.toNormalizedLabel(normalizedLabel);
                String sectionLabel = shortcutsCursor.isNull(8) ? null : shortcutsCursor.getString(8);
                int flags = shortcutsCursor.getInt(9);
                int type = shortcutsCursor.getInt(10);
                int usage = shortcutsCursor.getInt(11);
                Long customIconId = shortcutsCursor.isNull(12) ? null : Long.valueOf(shortcutsCursor.getLong(12));
                shortcutList.add(new ShortcutRecord(id, packageName, className, user, shortcutId, launchIntents, label,
                        normalizedLabelValue, sectionLabel, flags, type, usage, customIconId));
            }
        } finally {
            shortcutsCursor.close();
            shortcutsQuery.release();
        }
        this.shortcuts = shortcutList;
        WidgetDao widgetDao = database.widgetDao();
        // Unlike the App and Shortcut queries, this selects all columns, so positions are resolved
        // by name below.
        String query = "SELECT * FROM Widget ORDER BY id ASC";
        SqlQuery widgetsQuery = SqlQuery.acquire(0, query);
        SqlDatabase widgetDb = widgetDao.db;
        widgetDb.assertNotSuspendingTransaction();
        Cursor cursor = widgetDb.query(widgetsQuery, null);
        ArrayList<WidgetRecord> widgetList;
        try {
            // Column positions are looked up once by name before the loop, so the row reads do not
            // depend on the table's column order.
            int columnIndexOrThrow = CursorColumns.indexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorColumns.indexOrThrow(cursor, "package_name");
            int columnIndexOrThrow3 = CursorColumns.indexOrThrow(cursor, "class_name");
            int columnIndexOrThrow4 = CursorColumns.indexOrThrow(cursor, "user");
            int columnIndexOrThrow5 = CursorColumns.indexOrThrow(cursor, "time_stamp");
            int columnIndexOrThrow6 = CursorColumns.indexOrThrow(cursor, "widget_id");
            int columnIndexOrThrow7 = CursorColumns.indexOrThrow(cursor, "label");
            int columnIndexOrThrow8 = CursorColumns.indexOrThrow(cursor, "normalized_label");
            int columnIndexOrThrow9 = CursorColumns.indexOrThrow(cursor, "section_label");
            int columnIndexOrThrow10 = CursorColumns.indexOrThrow(cursor, "width");
            int columnIndexOrThrow11 = CursorColumns.indexOrThrow(cursor, "height");
            int columnIndexOrThrow12 = CursorColumns.indexOrThrow(cursor, "flags");
            int columnIndexOrThrow13 = CursorColumns.indexOrThrow(cursor, "alignment");
            widgetList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(columnIndexOrThrow);
                String packageName2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String className = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                long user = cursor.getLong(columnIndexOrThrow4);
                long timeStamp = cursor.getLong(columnIndexOrThrow5);
                int widgetIdValue = cursor.getInt(columnIndexOrThrow6);
                String label = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String normalizedLabel = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                // The converted normalized label is passed to the constructor right after the
                // plain label.
                SortableItem sectionLabelValue = LabelConverters.toNormalizedLabel(normalizedLabel);
                String sectionLabel = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                int width = cursor.getInt(columnIndexOrThrow10);
                int height = cursor.getInt(columnIndexOrThrow11);
                int flags = cursor.getInt(columnIndexOrThrow12);
                WidgetRecord widget = new WidgetRecord(id, packageName2, className, user, timeStamp,
                        widgetIdValue, label, sectionLabelValue, sectionLabel, width, height, flags);
                // Alignment is not a constructor argument, so it is assigned on the record after
                // creation and before the record is added.
                widget.alignment = cursor.getInt(columnIndexOrThrow13);
                widgetList.add(widget);
            }
        } finally {
            cursor.close();
            widgetsQuery.release();
        }
        this.widgets = widgetList;
        // The two item arrays come from the same DAO method and differ only in the argument, 0 or
        // 1.
        this.hotseatItems = database.itemDao().getItems(0);
        this.workspaceItems = database.itemDao().getItems(1);
        this.folders = database.folderDao().getAll();
    }
}
