/*
 * Holds the context, database and application scope that saved-data access needs, each set once in
 * the constructor.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

// The saved data, kept in the database.
public final class SavedDataRepository {
    public final Context context;
    public final Database database;
    public final AppCoroutineScope appScope;

    public SavedDataRepository(Context context, Database database, AppCoroutineScope appScope) {
        this.context = context;
        this.database = database;
        this.appScope = appScope;
    }
}
