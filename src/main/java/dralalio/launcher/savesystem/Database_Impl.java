/*
 * Supplies Room with the schema and open logic for the launcher database. createOpenHelper wraps a
 * RoomOpenHelper delegate whose createAllTables runs every statement in CREATE and whose
 * dropAllTables drops every name in TABLES. onOpen records the connection and starts invalidation
 * tracking before the builder's callbacks run. clearAllTables empties all tracked tables in one
 * transaction, then checkpoints and vacuums the file.
 */
package dralalio.launcher.savesystem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

// Room's implementation of the launcher Database (what Room.databaseBuilder(context, Database.class,
// name) loads by the "_Impl" name): the SQLite schema of the tables the DAOs and queries read.
public final class Database_Impl extends Database {
    /**
     * A file at another version goes through Room's migration handling, which may drop and
     * recreate the tables through the delegate.
     */
    static final int VERSION = 1;
    /**
     * Written into the file on create and compared on open. The same value is given as both
     * identity and legacy hash, so a file holding a different one fails to open.
     */
    static final String IDENTITY_HASH = "launcher-db-1";
    /**
     * Tables are dropped, cleared and tracked for changes from this one list, so every table
     * CREATE makes must appear here or it escapes all three.
     */
    static final String[] TABLES = {"App", "Shortcut", "Widget", "Item", "CustomIcon", "ContextualProfile", "Oc"};
    /**
     * Run in order on a new file. Each index follows its table, which must exist first, and IF NOT
     * EXISTS makes rerunning a statement harmless.
     */
    static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS App (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, package_name TEXT NOT NULL,"
                    + " class_name TEXT NOT NULL, user INTEGER NOT NULL, flags INTEGER NOT NULL, icon_color INTEGER NOT NULL,"
                    + " version_code INTEGER NOT NULL, install_date INTEGER NOT NULL, added_to_db_date INTEGER NOT NULL,"
                    + " last_updated_date INTEGER NOT NULL, usage INTEGER NOT NULL, store_cat INTEGER NOT NULL,"
                    + " categories INTEGER NOT NULL, label TEXT, normalized_label TEXT, section_label TEXT, custom_icon_id INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_App_package_name_class_name_user ON App (package_name, class_name, user)",
            "CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, package_name TEXT NOT NULL,"
                    + " class_name TEXT, user INTEGER NOT NULL, shortcut_id TEXT NOT NULL, launch_intents TEXT, label TEXT,"
                    + " normalized_label TEXT, section_label TEXT, flags INTEGER NOT NULL, type INTEGER NOT NULL,"
                    + " usage INTEGER NOT NULL, custom_icon_id INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_Shortcut_package_name_shortcut_id_user ON Shortcut (package_name, shortcut_id, user)",
            "CREATE TABLE IF NOT EXISTS Widget (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, package_name TEXT NOT NULL,"
                    + " class_name TEXT NOT NULL, user INTEGER NOT NULL, time_stamp INTEGER NOT NULL, widget_id INTEGER NOT NULL,"
                    + " label TEXT, normalized_label TEXT, section_label TEXT, width INTEGER NOT NULL, height INTEGER NOT NULL,"
                    + " flags INTEGER NOT NULL, alignment INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS Item (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, package_name TEXT, class_name TEXT,"
                    + " user INTEGER NOT NULL, intent_uri TEXT, shortcut_id TEXT, extra TEXT, label TEXT, normalized_label TEXT,"
                    + " section_label TEXT, type INTEGER NOT NULL, custom_icon_id INTEGER, time_stamp INTEGER NOT NULL,"
                    + " width INTEGER NOT NULL, height INTEGER NOT NULL, position INTEGER NOT NULL, data TEXT, parent_id TEXT,"
                    + " usage INTEGER NOT NULL, flags INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS index_Item_type ON Item (type)",
            // CustomIcon in the form its readers use (the custom_icon_id columns above and the upload
            // worker's query): an id, the chosen icon's package/resource/class, the launcher icon pack
            // (launcher_ippn) and the time it was chosen. ContextualProfile as DatabaseSchemaCreator makes it.
            "CREATE TABLE IF NOT EXISTS CustomIcon ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'item_id' INTEGER NOT NULL,"
                    + " 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon_package_name' TEXT, 'icon_resource_name' TEXT,"
                    + " 'icon_class_name' TEXT, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'launcher_ippn' TEXT NOT NULL,"
                    + " 'suggestion_index' INTEGER NOT NULL, 'version' INTEGER NOT NULL, 'timestamp' INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type_launcher_ippn_suggestion_index"
                    + " ON CustomIcon ('item_id', 'item_type', 'launcher_ippn', 'suggestion_index')",
            "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')",
            "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_ippn ON CustomIcon ('launcher_ippn')",
            "CREATE TABLE IF NOT EXISTS ContextualProfile ('feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " 'uuid' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'creation_time' INTEGER NOT NULL,"
                    + " 'last_trigger_time' INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)",
            // Launch occurrences of items (SaveQuery's statements).
            "CREATE TABLE IF NOT EXISTS Oc (item_id INTEGER NOT NULL, item_type INTEGER NOT NULL, date INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS index_Oc_item_id_item_type ON Oc (item_id, item_type)",
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper runs create, version checks, the identity check and open through the
        // delegate below.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only tables are named; SQLite drops their indexes with them.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks holds the callbacks added on the builder, and is null when none were.
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker and callbacks, because both work through the
                // open connection.
                mDatabase = db;
                // Prepares the invalidation tracker on this connection so it can record writes to
                // the tables in TABLES.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (androidx.room.RoomDatabase.Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // No columns are compared, so any file whose identity hash matches opens with
                // whatever its tables hold.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The builder's factory makes the actual SQLite helper, with RoomOpenHelper as its
        // callback so the checks above run when it opens.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; each name in TABLES is observed as is.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room's guard that throws when called on the main thread, as deleting every row may take
        // long.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: every table is emptied, or after a failure none
            // is.
            beginTransaction();
            for (String table : TABLES) {
                // DELETE without WHERE keeps the tables and indexes, and AUTOINCREMENT counters in
                // sqlite_sequence keep counting from their old values.
                db.execSQL("DELETE FROM " + table);
            }
            setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE throws; without setTransactionSuccessful the transaction
            // rolls back.
            endTransaction();
            // A full checkpoint writes the write-ahead log back into the main file before VACUUM
            // rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction of
            // the caller is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
