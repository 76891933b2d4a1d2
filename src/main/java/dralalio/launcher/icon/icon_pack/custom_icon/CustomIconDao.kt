/*
 * Maps CustomIcon rows to data objects and sets the uploaded bit on one row at a time.
 * getCustomIcons runs whatever query the caller builds and reads each row into a CustomIcon with a
 * nested ItemReference. update changes only flags and leaves the other columns alone.
 */
package dralalio.launcher.icon.icon_pack.custom_icon

import androidx.sqlite.db.SupportSQLiteQuery
import app.ui.CursorColumns
import app.ui.SqlDatabase

/** The launcher item a custom icon belongs to (item_id, item_type). */
data class ItemReference(val itemId: Int, val itemType: Int)

/** One row of the CustomIcon table: the icon a user chose for an item. Flag 2 marks it as uploaded. */
data class CustomIcon(
    val id: Long,
    val itemReference: ItemReference,
    val flags: Int,
    val iconPackageName: String?,
    val iconResourceName: String?,
    val iconClassName: String?,
    val iconPackPackageName: String,
    val timestamp: Long
)

/** Data access for the CustomIcon table. */
class CustomIconDao(private val db: SqlDatabase) {
    /** Runs a SELECT * over CustomIcon and reads the rows. */
    fun getCustomIcons(query: SupportSQLiteQuery): List<CustomIcon> {
        db.assertNotSuspendingTransaction()
        // use closes the cursor on return or exception. Column indexes are resolved by name once,
        // before the loop, so column order in the query doesn't matter, but each of these names
        // must be among its columns.
        db.query(query, null).use { cursor ->
            val id = CursorColumns.indexOrThrow(cursor, "id")
            val itemId = CursorColumns.indexOrThrow(cursor, "item_id")
            val itemType = CursorColumns.indexOrThrow(cursor, "item_type")
            val flags = CursorColumns.indexOrThrow(cursor, "flags")
            val iconPackageName = CursorColumns.indexOrThrow(cursor, "icon_package_name")
            val iconResourceName = CursorColumns.indexOrThrow(cursor, "icon_resource_name")
            val iconClassName = CursorColumns.indexOrThrow(cursor, "icon_class_name")
            val launcherIppn = CursorColumns.indexOrThrow(cursor, "launcher_ippn")
            val timestamp = CursorColumns.indexOrThrow(cursor, "timestamp")
            // Sized to the row count so the list doesn't regrow while filling.
            val icons = ArrayList<CustomIcon>(cursor.count)
            while (cursor.moveToNext()) {
                // The three icon_* columns are nullable in the schema and checked with isNull;
                // launcher_ippn is NOT NULL there and is read straight.
                icons.add(
                    CustomIcon(
                        cursor.getLong(id),
                        ItemReference(cursor.getInt(itemId), cursor.getInt(itemType)),
                        cursor.getInt(flags),
                        if (cursor.isNull(iconPackageName)) null else cursor.getString(iconPackageName),
                        if (cursor.isNull(iconResourceName)) null else cursor.getString(iconResourceName),
                        if (cursor.isNull(iconClassName)) null else cursor.getString(iconClassName),
                        cursor.getString(launcherIppn),
                        cursor.getLong(timestamp)
                    )
                )
            }
            return icons
        }
    }

    /** Marks the row as uploaded (flag 2), so the upload query no longer picks it up. */
    fun update(id: Long) {
        db.assertNotSuspendingTransaction()
        // flags | 2 sets the bit and keeps the rest; e.g. flags 1 becomes 3, and a second run
        // leaves it at 3.
        val statement = db.compileStatement("UPDATE CustomIcon SET flags = flags | 2 WHERE id = ?")
        statement.bindLong(1, id)
        statement.executeUpdateDelete()
        // Compiled per call and closed right after; an id matching no row updates nothing.
        statement.close()
    }
}
