/*
 * Bundles what wallpaper control is built with. The constructor stores each reference as given,
 * without checks, so nulls pass through, and the fields stay the same for the controller's life.
 */
package app.ui;

import android.content.Context;

// Controls the wallpaper from its provider.
public final class WallpaperController {
    public final Context context;
    public final CoroutineContextHolder dialogs;
    public final PackageManagerWrapper packageManager;
    public final ConfigHolder configHolder;
    public final ShortcutSource shortcutSource;
    public final WallpaperProvider wallpaperProvider;
    public final ErrorHandler errorHandler;

    /**
     * Arguments map one to one onto the same-named fields, in this order; several share plain app
     * types, so order matters at the call site.
     */
    public WallpaperController(Context context, CoroutineContextHolder dialogs, PackageManagerWrapper packageManager, ConfigHolder configHolder, ShortcutSource shortcutSource, WallpaperProvider wallpaperProvider, ErrorHandler errorHandler) {
        this.context = context;
        this.dialogs = dialogs;
        this.packageManager = packageManager;
        this.configHolder = configHolder;
        this.shortcutSource = shortcutSource;
        this.wallpaperProvider = wallpaperProvider;
        this.errorHandler = errorHandler;
    }
}
