/*
 * drawable looks up a name in the pack's resources and returns null both for unknown names and for
 * ids that fail to load.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

// An installed icon pack app: its package and the resources its appfilter and drawables are read from.
public final class IconPackSource {
    public final String packageName;
    public final Resources resources;
    // The pack's appfilter once read (see IconPackResolve.kt); null until then.
    public volatile LoadedIconPack loaded;

    public IconPackSource(String packageName, Resources resources) {
        this.packageName = packageName;
        this.resources = resources;
    }

    // The pack's drawable of that name, or null when it has none.
    public Drawable drawable(String name) {
        // The package is passed to getIdentifier so that names resolve in the pack, not in this
        // app.
        int id = resources.getIdentifier(name, "drawable", packageName);
        if (id == 0) {
            return null;
        }
        try {
            // The drawable is loaded without a theme, since null is passed.
            return resources.getDrawable(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "IconPackSource(packageName=" + packageName + ')';
    }
}
