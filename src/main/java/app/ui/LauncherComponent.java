/*
 * Plain holder of seven service references fixed at construction; it adds no behavior, so callers
 * read the services straight from the public final fields.
 */
package app.ui;

// The launcher-wide component ComponentBinder builds from seven services (TaskRegistry binds it under its own key).
public final class LauncherComponent {
    public final ThemeManager themeManager;
    public final AppCatalog appCatalog;
    public final CacheInvalidator cacheInvalidator;
    public final BitmapCache bitmapCache;
    public final ErrorHandler errorHandler;
    public final DrawerController drawerController;
    public final UsageTracker usageTracker;

    /**
     * Every argument is stored as given, with no null checks, so a missing service only shows up
     * when its field is used.
     */
    public LauncherComponent(ThemeManager themeManager, AppCatalog appCatalog, CacheInvalidator cacheInvalidator, BitmapCache bitmapCache, ErrorHandler errorHandler, DrawerController drawerController, UsageTracker usageTracker) {
        this.themeManager = themeManager;
        this.appCatalog = appCatalog;
        this.cacheInvalidator = cacheInvalidator;
        this.bitmapCache = bitmapCache;
        this.errorHandler = errorHandler;
        this.drawerController = drawerController;
        this.usageTracker = usageTracker;
    }
}
