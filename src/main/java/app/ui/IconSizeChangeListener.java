/*
 * Holds the objects involved when the icon size changes. The constructor passes all of them in
 * once, and they stay in public final fields. Its one action, clearIconPackCache, hands the work
 * straight to the CacheInvalidator. The other fields are exposed as they were given, and nothing
 * here combines or orders them.
 */
package app.ui;

import android.content.SharedPreferences;
import dralalio.launcher.theming.ThemeManager;

// Listens for icon size changes and clears the icon caches.
public final class IconSizeChangeListener {
    public final CacheInvalidator cacheInvalidator;
    public final BitmapCache bitmapCache;
    public final ConstantsHolder constants;
    public final IconThemeAdapter iconThemeAdapter;
    public final SharedPreferences preferences;
    public final ActionBarHelper flags;
    public final AppSearchIndex searchIndex;
    public final HomeSettingsListener homeSettingsListener;
    public final TaskbarSettingsListener taskbarSettingsListener;
    public final CoroutineScope scope;
    public final ThemeManager themeManager;
    public final ConfigHolder configHolder;

    /**
     * The constructor only stores its twelve arguments and checks none of them, so a null passed
     * in shows up only when that field is first used.
     */
    public IconSizeChangeListener(CacheInvalidator cacheInvalidator, BitmapCache bitmapCache, ConstantsHolder constants, IconThemeAdapter iconThemeAdapter, SharedPreferences preferences, ActionBarHelper flags, AppSearchIndex searchIndex, HomeSettingsListener homeSettingsListener, TaskbarSettingsListener taskbarSettingsListener, CoroutineScope scope, ThemeManager themeManager, ConfigHolder configHolder) {
        this.cacheInvalidator = cacheInvalidator;
        this.bitmapCache = bitmapCache;
        this.constants = constants;
        this.iconThemeAdapter = iconThemeAdapter;
        this.preferences = preferences;
        this.flags = flags;
        this.searchIndex = searchIndex;
        this.homeSettingsListener = homeSettingsListener;
        this.taskbarSettingsListener = taskbarSettingsListener;
        this.scope = scope;
        this.themeManager = themeManager;
        this.configHolder = configHolder;
    }

    // The maximum icon size changed: the icon pack built for the old size is dropped.
    public final void clearIconPackCache() {
        // The whole effect lives in CacheInvalidator, and this method adds no checks, locking or
        // state; calling it twice runs the invalidation twice.
        cacheInvalidator.clearIconPackCache();
    }
}
