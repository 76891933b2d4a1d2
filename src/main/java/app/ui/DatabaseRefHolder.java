/*
 * Caches one FrameworkSQLiteDatabase wrapper for the current SQLiteDatabase. DatabaseOpenHelper
 * calls wrap from each hook and clears db on close.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

// Keeps the wrapper of the open database, so every callback sees the same SupportSQLiteDatabase.
public final class DatabaseRefHolder {
    public FrameworkSQLiteDatabase db;

    public DatabaseRefHolder(FrameworkSQLiteDatabase db) {
        this.db = db;
    }

    // Reuses the kept wrapper while it wraps the given database, else wraps it anew.
    public final FrameworkSQLiteDatabase wrap(SQLiteDatabase database) {
        FrameworkSQLiteDatabase current = this.db;
        // A null cached wrapper, or one around a different database, is replaced. After a reopen,
        // the first hook installs the new wrapper and later hooks reuse it.
        if (current == null || !current.isDelegate(database)) {
            current = new FrameworkSQLiteDatabase(database);
            this.db = current;
        }
        return current;
    }
}
