/*
 * The bundle every icon item receives at construction. The constructor stores each service as
 * given, and every field is final, so none is replaced afterwards.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

// What every icon item is built with: context, the weak pool of dynamic items, database and services.
public final class WidgetEnvironment {
    public final Context context;
    public final ViewReferences pool;
    public final ActivityResolver activityResolver;
    public final Database database;
    public final CacheInvalidator flags;
    public final BitmapCache focusable;
    public final Target extras;
    public final AppCoroutineScope userManager;

    /**
     * Arguments arrive in field order; flags, focusable, extras and userManager are typed
     * CacheInvalidator, BitmapCache, Target and AppCoroutineScope respectively.
     */
    public WidgetEnvironment(Context context, ViewReferences pool, ActivityResolver activityResolver, Database database,
                             CacheInvalidator flags, BitmapCache focusable, Target extras, AppCoroutineScope userManager) {
        this.context = context;
        this.pool = pool;
        this.activityResolver = activityResolver;
        this.database = database;
        this.flags = flags;
        this.focusable = focusable;
        this.extras = extras;
        this.userManager = userManager;
    }
}
