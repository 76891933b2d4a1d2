package app.ui;

import dralalio.launcher.savesystem.Database;

/**
 * Holds ten collaborators in final fields, assigned once in the constructor and never replaced.
 * Nothing here checks for null, so each field holds whatever the caller passed, null included.
 */
public final class AppComponents {
    public final Repository repository;
    public final ScopeHolder scope;
    public final AppSearchIndex searchIndex;
    public final ColorPalette2 palette;
    public final Database database;
    public final LocationStore locationStore;
    public final ErrorHandler errorHandler;
    /**
     * The field name helper does not match its type, Dispatcher.
     */
    public final Dispatcher helper;
    public final AppSettings settings;
    public final DrawerController drawerController;

    public AppComponents(Repository repository, ScopeHolder scope, AppSearchIndex searchIndex, ColorPalette2 palette, Database database, LocationStore locationStore, ErrorHandler errorHandler, Dispatcher helper, AppSettings settings, DrawerController drawerController) {
        this.repository = repository;
        this.scope = scope;
        this.searchIndex = searchIndex;
        this.palette = palette;
        this.database = database;
        this.locationStore = locationStore;
        this.errorHandler = errorHandler;
        this.helper = helper;
        this.settings = settings;
        this.drawerController = drawerController;
    }
}
