/*
 * Groups five shared model objects, database, table state, app config, icon cache and settings,
 * into public final fields set once at construction.
 */
package app.ui;

/**
 * Container for shared model objects.
 */
public final class ModelBundle {
    public final DatabaseModel database;
    public final CreditsScreenState table;
    public final ConfigHolder apps;
    public final IconCacheModel iconCache;
    public final SettingsModel settings;

    /**
     * Arguments map to fields by position, so callers must pass the models in this declared order.
     */
    public ModelBundle(DatabaseModel database, CreditsScreenState table, ConfigHolder apps,
                       IconCacheModel iconCache, SettingsModel settings,
                       FavoritesModel favorites, SearchModel search,
                       WidgetsModel widgets, WidgetHoldersModel widgetHolders) {
        this.database = database;
        this.table = table;
        this.apps = apps;
        this.iconCache = iconCache;
        this.settings = settings;
    }
}
