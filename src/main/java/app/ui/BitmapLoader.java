/*
 * Holds the bitmap cache, credits screen state, search index, preferences and widget config passed
 * to it, in public final fields that callers read directly. The constructor does nothing beyond
 * storing them.
 */
package app.ui;

import android.content.SharedPreferences;

// Loads bitmaps into the cache.
public final class BitmapLoader {
    public final BitmapCache bitmapCache;
    public final CreditsScreenState screenState;
    public final AppSearchIndex searchIndex;
    public final SharedPreferences preferences;
    public final WidgetConfig widgetConfig;

    public BitmapLoader(BitmapCache bitmapCache, CreditsScreenState screenState, AppSearchIndex searchIndex, SharedPreferences preferences, WidgetConfig widgetConfig) {
        this.bitmapCache = bitmapCache;
        this.screenState = screenState;
        this.searchIndex = searchIndex;
        this.preferences = preferences;
        this.widgetConfig = widgetConfig;
    }
}
