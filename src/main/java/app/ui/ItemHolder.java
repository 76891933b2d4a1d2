/*
 * Long-lived bundle that ties the launcher's item list to the twenty-one services passed to its
 * constructor. Every service field is final, so a holder never swaps a service once built; the
 * items list is the one mutable part, a public, non-final field that starts as an empty ArrayList
 * and that other code may replace or change in place. Through IconPackHost it exposes only its
 * context, and callers otherwise read the public fields directly.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

// The launcher's items and the services they are built with; a single built by ComponentFactory2.
public final class ItemHolder implements IconPackHost {
    public final BitmapCache bitmapCache;
    public final CacheInvalidator cacheInvalidator;
    public final LauncherConfig launcherConfig;
    public final IconSizeChangeListener iconSizeChangeListener;
    public final WallpaperHelper wallpaperHelper;
    public final Context context;
    public final CoroutineContextHolder dialogManager;
    public final AppCoroutineScope appCoroutineScope;
    public final AppSearchIndex appSearchIndex;
    public final AppSettings appSettings;
    public final WidgetHost widgetHost;
    public final LauncherScope launcherScope;
    public final PackageResolver packageResolver;
    public final SharedPreferences preferences;
    public final ExportManager exportManager;
    public final PrefsHelper prefsHelper;
    public final ErrorHandler errorHandler;
    public final GestureHandler gestureHandler;
    public final AppCategorizationSettings appCategorizationSettings;
    public final SearchHelper searchHelper;
    public final ScrollState scrollState;
    // The items held (ProductTypeFilterFunction narrows them in place).
    public List items = new ArrayList();

    /**
     * Twenty-one arguments assigned one to one to same-named fields, in the order they are
     * declared; none is checked for null, so a missing service only shows up when it is first
     * used.
     */
    public ItemHolder(BitmapCache bitmapCache, CacheInvalidator cacheInvalidator, LauncherConfig launcherConfig, IconSizeChangeListener iconSizeChangeListener, WallpaperHelper wallpaperHelper, Context context, CoroutineContextHolder dialogManager, AppCoroutineScope appCoroutineScope, AppSearchIndex appSearchIndex, AppSettings appSettings, WidgetHost widgetHost, LauncherScope launcherScope, PackageResolver packageResolver, SharedPreferences preferences, ExportManager exportManager, PrefsHelper prefsHelper, ErrorHandler errorHandler, GestureHandler gestureHandler, AppCategorizationSettings appCategorizationSettings, SearchHelper searchHelper, ScrollState scrollState) {
        this.bitmapCache = bitmapCache;
        this.cacheInvalidator = cacheInvalidator;
        this.launcherConfig = launcherConfig;
        this.iconSizeChangeListener = iconSizeChangeListener;
        this.wallpaperHelper = wallpaperHelper;
        this.context = context;
        this.dialogManager = dialogManager;
        this.appCoroutineScope = appCoroutineScope;
        this.appSearchIndex = appSearchIndex;
        this.appSettings = appSettings;
        this.widgetHost = widgetHost;
        this.launcherScope = launcherScope;
        this.packageResolver = packageResolver;
        this.preferences = preferences;
        this.exportManager = exportManager;
        this.prefsHelper = prefsHelper;
        this.errorHandler = errorHandler;
        this.gestureHandler = gestureHandler;
        this.appCategorizationSettings = appCategorizationSettings;
        this.searchHelper = searchHelper;
        this.scrollState = scrollState;
    }

    @Override
    public Context getContext() {
        // Returns the constructor's context as it is, the same object as the public context field.
        return context;
    }
}
