/*
 * Bundles five values that icons are drawn with into one object, so they can be passed together.
 * The constructor stores each argument as given and checks or derives nothing, and callers read
 * the public fields directly.
 */
package app.ui;

import android.content.Context;

// What app icons are drawn with: the context, the icon cache, the icon pack manager and the shape and theme settings.
public final class IconConfig {
    public final Context context;
    public final Object iconCache;
    public final Object iconPackManager;
    public final Object shapeSettings;
    public final Object themeSettings;

    public IconConfig(Context context, Object iconCache, Object iconPackManager, Object shapeSettings, Object themeSettings) {
        this.context = context;
        this.iconCache = iconCache;
        this.iconPackManager = iconPackManager;
        this.shapeSettings = shapeSettings;
        this.themeSettings = themeSettings;
    }
}
