/*
 * Only holds its five collaborators in public final fields fixed at construction; it declares no
 * methods, so any lookup goes through packageManager or the other fields read from outside.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

// Gives package info through the package manager.
public final class PackageInfoProvider {
    public final Context context;
    public final ColorPalette2 palette;
    public final CoroutineContextHolder dialogs;
    public final PackageManager packageManager;
    public final CacheInvalidator cacheInvalidator;

    public PackageInfoProvider(Context context, ColorPalette2 palette, CoroutineContextHolder dialogs, PackageManager packageManager, CacheInvalidator cacheInvalidator) {
        this.context = context;
        this.palette = palette;
        this.dialogs = dialogs;
        this.packageManager = packageManager;
        this.cacheInvalidator = cacheInvalidator;
    }
}
