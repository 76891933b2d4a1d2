/*
 * A plain holder of an item loader's dependencies, all fixed at construction without checks. Seven
 * of them are typed Object, so readers must cast them to their real types; only the package
 * manager and the preferences are typed.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

// What an ItemLoader loads the launcher items with: the item store and cache, the scheduler, the database, the icon
// cache and config, the settings, the package manager and the preferences.
public class LoaderParams {
    public final Object itemStore;
    public final Object itemCache;
    public final Object scheduler;
    public final Object database;
    public final Object iconCache;
    public final Object iconConfig;
    public final Object settings;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    /**
     * Arguments are assigned in field order, and swapping two of the Object arguments still
     * compiles without error.
     */
    public LoaderParams(Object itemStore, Object itemCache, Object scheduler, Object database, Object iconCache, Object iconConfig,
                        Object settings, PackageManager packageManager, SharedPreferences preferences) {
        this.itemStore = itemStore;
        this.itemCache = itemCache;
        this.scheduler = scheduler;
        this.database = database;
        this.iconCache = iconCache;
        this.iconConfig = iconConfig;
        this.settings = settings;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }
}
