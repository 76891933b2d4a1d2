/*
 * Adapts the platform SQLiteOpenHelper to an androidx SupportSQLiteOpenHelper.Callback. Each
 * lifecycle hook wraps its SQLiteDatabase through the shared DatabaseRefHolder and calls the
 * callback. After a migration, getSupportDatabase closes the database and reopens it once, so
 * callers get a connection on which onOpen has run. close also clears the holder's wrapper.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

// Platform open helper that hands every lifecycle call on to a SupportSQLiteOpenHelper.Callback.
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final Context context;
    public final DatabaseRefHolder dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;
    // Set by an upgrade or downgrade: the connection is reopened before it is handed out.
    private boolean migrated;

    public DatabaseOpenHelper(Context context, String name, DatabaseRefHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The version comes from the callback. Corruption is reported with the same shared wrapper
        // the other hooks use.
        super(context, name, null, callback.version, database -> callback.onCorruption(dbRef.wrap(database)));
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    public final SupportSQLiteDatabase getSupportDatabase(boolean writable) {
        SQLiteDatabase database = writable ? getWritableDatabase() : getReadableDatabase();
        // An open that ran onUpgrade or onDowngrade skipped onOpen. Closing and calling again
        // reopens the file, now at the new version, so the second pass runs onOpen and returns.
        // Because migrated is cleared first, the recursion goes only one level deep.
        if (migrated) {
            migrated = false;
            close();
            return getSupportDatabase(writable);
        }
        return dbRef.wrap(database);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(dbRef.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(dbRef.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrated = true;
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrated = true;
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Skipped after a migration because getSupportDatabase reopens the connection, and onOpen
        // runs on that second open.
        if (!migrated) {
            callback.onOpen(dbRef.wrap(db));
        }
    }

    @Override
    public synchronized void close() {
        super.close();
        // Clearing the holder means it no longer points at the closed connection; the next hook
        // wraps the new database.
        dbRef.db = null;
    }
}
