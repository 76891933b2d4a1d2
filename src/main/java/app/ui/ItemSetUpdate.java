package app.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Set;

// An update of a set of items (LambdaDispatcher kind 9) with the loader's parameters.
public final class ItemSetUpdate {
    public final Set items;
    public final Object itemStore;
    public final Object itemCache;
    public final Object scheduler;
    public final Object database;
    public final Object iconCache;
    public final Object iconConfig;
    public final Object settings;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    public ItemSetUpdate(Set items, Object itemStore, Object itemCache, Object scheduler, Object database, Object iconCache,
                         Object iconConfig, Object settings, PackageManager packageManager, SharedPreferences preferences) {
        this.items = items;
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
