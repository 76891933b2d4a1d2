/*
 * Forwards SQL unchanged to SupportSQLiteDatabase.execSQL, so each string must be a single
 * statement that returns no rows.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteDatabase;

// The database a Room migration runs on (SupportSQLiteDatabase).
public final class MigrationDatabase {
    public final SupportSQLiteDatabase database;

    public MigrationDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public final void execSql(String sql) {
        database.execSQL(sql);
    }
}
