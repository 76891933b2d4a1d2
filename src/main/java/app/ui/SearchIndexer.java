/*
 * Holds the context, resources, coroutine scope, data source and database that indexing works
 * with. All of them are fixed at construction, and none is checked for null.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

// Indexes the data source for search.
public final class SearchIndexer {
    public final Context context;
    public final ResourceProvider resources;
    public final CoroutineScope scope;
    public final DataSource dataSource;
    public final Database database;

    public SearchIndexer(Context context, ResourceProvider resources, CoroutineScope scope, DataSource dataSource, Database database) {
        this.context = context;
        this.resources = resources;
        this.scope = scope;
        this.dataSource = dataSource;
        this.database = database;
    }
}
