/*
 * Holds the six dependencies that app icons are built from. The constructor stores each argument
 * as given, without checks or derived state, and callers read the public final fields. config is
 * an IconRepositoryConfig, which has no members of its own.
 */
package app.ui;

// The app icons: built from the icon config, the caches and the icon and shortcut sources.
public final class IconRepository {
    public final IconRepositoryConfig config;
    public final CacheInvalidator cacheInvalidator;
    public final BitmapCache bitmapCache;
    public final IconSourceProvider iconSource;
    public final ConstantsHolder constants;
    public final ShortcutSource shortcutSource;

    public IconRepository(IconRepositoryConfig config, CacheInvalidator cacheInvalidator, BitmapCache bitmapCache, IconSourceProvider iconSource, ConstantsHolder constants, ShortcutSource shortcutSource) {
        this.config = config;
        this.cacheInvalidator = cacheInvalidator;
        this.bitmapCache = bitmapCache;
        this.iconSource = iconSource;
        this.constants = constants;
        this.shortcutSource = shortcutSource;
    }
}
