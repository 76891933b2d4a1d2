/*
 * Picks a density once in the constructor, from maxIconSize. loadResource then loads a shortcut's
 * icon resource from its package at that density. A missing package, name or resource gives null.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

// Icon source for one maximum icon size: icons are loaded at the lowest screen density whose
// 48dp icon still covers that size (640 when none does).
public final class IconPack2 implements IconPackProvider {
    public final Context context;
    public final AppCoroutineScope iconProvider;
    public final BitmapCache imageLoader;
    public final int maxIconSize;
    public final int density;

    public IconPack2(Context context, AppCoroutineScope iconProvider, BitmapCache imageLoader, int maxIconSize) {
        this.context = context;
        this.iconProvider = iconProvider;
        this.imageLoader = imageLoader;
        this.maxIconSize = maxIconSize;
        int[] densities = {120, 160, 213, 240, 320, 480, 640};
        // The loop runs from the highest density down and overwrites fitting on each match, so it
        // ends on the lowest density that covers the size. For example, with maxIconSize 100: 640
        // gives 192 and 480 gives 144, both of which cover, while 320 gives 96 and fails, so the
        // result is 480. Above 192, nothing covers and 640 remains.
        int fitting = 640;
        for (int i = densities.length - 1; i >= 0; i--) {
            if (densities[i] * 48.0f / 160 >= maxIconSize) {
                fitting = densities[i];
            }
        }
        this.density = fitting;
    }

    // A shortcut's icon resource from its package at this density; null when it cannot be found.
    public final Drawable loadResource(Intent.ShortcutIconResource resource) {
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(resource.packageName);
            int id = res.getIdentifier(resource.resourceName, null, null);
            if (id == 0) {
                return null;
            }
            return res.getDrawableForDensity(id, density, null);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            return null;
        }
    }
}
