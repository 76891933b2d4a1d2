/*
 * Single-argument action that creates the CustomIcon and ContextualProfile tables and their
 * indexes on the database it is given, then returns the unit result. Every statement uses IF NOT
 * EXISTS, so running it again on a database that already has this schema changes nothing.
 */
package app.ui;

public final class DatabaseSchemaCreator extends FunctionBase implements Action {
    public static final DatabaseSchemaCreator INSTANCE = new DatabaseSchemaCreator();
    
    public DatabaseSchemaCreator() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SqlDatabase sqlDatabase = (SqlDatabase)o;
        // A CustomIcon row is keyed by item id, item type, launcher icon pack package name and
        // suggestion index, so one item can hold several suggestions per pack; only
        // icon_resource_name and icon may be null.
        sqlDatabase.execute("\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ");
        sqlDatabase.execute("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
        sqlDatabase.execute("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
        // feed_type is the autoincrement key; in SQLite, AUTOINCREMENT keeps the ids of deleted
        // rows from being reused.
        sqlDatabase.execute("\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
        // The unique index makes inserting a second profile with an existing uuid fail.
        sqlDatabase.execute("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
        return UnitResult.INSTANCE;
    }
}
