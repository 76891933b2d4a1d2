/*
 * Gathers the nine dependencies that icon-pack icons are built from. The constructor stores each
 * argument as given, without checks or derived state, and callers read the public final fields.
 */
package app.ui;

import android.content.Context;

// The icon-pack icons, with the saved data they keep.
public final class IconPackRepository {
    public final IconPackConfig config;
    public final CacheInvalidator cacheInvalidator;
    public final BitmapCache bitmapCache;
    public final IconSourceProvider iconSource;
    public final ConstantsHolder constants;
    public final ShortcutSource shortcutSource;
    /**
     * The Context, saved data and app scope are what this holder carries beyond the six fields it
     * shares with IconRepository.
     */
    public final Context context;
    public final SavedDataRepository savedData;
    public final AppCoroutineScope appScope;

    public IconPackRepository(IconPackConfig config, CacheInvalidator cacheInvalidator, BitmapCache bitmapCache, IconSourceProvider iconSource, ConstantsHolder constants, ShortcutSource shortcutSource, Context context, SavedDataRepository savedData, AppCoroutineScope appScope) {
        this.config = config;
        this.cacheInvalidator = cacheInvalidator;
        this.bitmapCache = bitmapCache;
        this.iconSource = iconSource;
        this.constants = constants;
        this.shortcutSource = shortcutSource;
        this.context = context;
        this.savedData = savedData;
        this.appScope = appScope;
    }
}
