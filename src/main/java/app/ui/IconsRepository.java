/*
 * Caches each launcher activity's badged icon under a key built from its component and user. The
 * icon is loaded from the system only on a miss. At most 300 icons are kept, with the least
 * recently used dropped first, and clear empties the cache.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

// App icons, cached by component and user.
public final class IconsRepository {
    public final Context context;
    /**
     * LruCache's default sizeOf counts one per entry, so 300 is a number of icons, not bytes.
     */
    public final LruCache<String, Drawable> cache = new LruCache<>(300);

    public IconsRepository(Context context) {
        // Keeping the application context means the cache never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public final Drawable icon(LauncherActivityInfo info) {
        // The key is the flattened "package/class" name, then "/", then the hash of the user
        // handle, so the same app under another profile gets its own entry.
        String key = info.getComponentName().flattenToString() + "/" + info.getUser().hashCode();
        Drawable icon = cache.get(key);
        if (icon == null) {
            // getBadgedIcon adds the profile badge where one applies and loads at the display's
            // density.
            icon = info.getBadgedIcon(context.getResources().getDisplayMetrics().densityDpi);
            cache.put(key, icon);
        }
        return icon;
    }

    public final void clear() {
        cache.evictAll();
    }
}
