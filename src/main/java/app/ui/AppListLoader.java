/*
 * Holds the coroutine context holder, search index, settings, package manager wrapper, config
 * holder and context. Each is stored once in a public final field for other code to read.
 */
package app.ui;

import android.content.Context;

// Loads the app list from the package manager into the search index.
public final class AppListLoader {
    public final CoroutineContextHolder dialogs;
    public final AppSearchIndex searchIndex;
    public final AppSettings settings;
    public final PackageManagerWrapper packageManager;
    public final ConfigHolder configHolder;
    public final Context context;

    /**
     * Arguments are stored unchanged, with no null checks or copies.
     */
    public AppListLoader(CoroutineContextHolder dialogs, AppSearchIndex searchIndex, AppSettings settings, PackageManagerWrapper packageManager, ConfigHolder configHolder, Context context) {
        this.dialogs = dialogs;
        this.searchIndex = searchIndex;
        this.settings = settings;
        this.packageManager = packageManager;
        this.configHolder = configHolder;
        this.context = context;
    }
}
