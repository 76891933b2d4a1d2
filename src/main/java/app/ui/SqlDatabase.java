/*
 * execute runs one raw statement that returns no rows on the writable database, opening the
 * database if needed.
 */
package app.ui;

// Room's RoomDatabase, with execute() handing a statement to the writable SQLite database.
public abstract class SqlDatabase extends androidx.room.RoomDatabase {
    public void execute(String sql) {
        getOpenHelper().getWritableDatabase().execSQL(sql);
    }
}
