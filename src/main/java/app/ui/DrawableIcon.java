/*
 * Immutable record of an icon pack entry: the pack source, the drawable's name and resource id,
 * and the component it targets; load resolves the id against the pack's resources.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// A drawable found by name in an icon pack, with the component (package and class, may be null) it is for.
public final class DrawableIcon {
    public static final DrawableIconCompanion Companion = new DrawableIconCompanion();

    public final IconPackSource source;
    public final String name;
    public final int resId;
    public final String packageName;
    public final String className;

    public DrawableIcon(IconPackSource source, String name, int resId, String packageName, String className) {
        this.source = source;
        this.name = name;
        this.resId = resId;
        this.packageName = packageName;
        this.className = className;
    }

    // The pack's drawable, or null when it cannot be loaded.
    public Drawable load() {
        // Any exception, such as a missing resource, yields null instead of propagating, so
        // callers must handle null.
        try {
            return source.resources.getDrawable(resId, null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // The source is left out of the text.
        return "DrawableIcon(name=" + name + ", resId=" + resId + ", packageName=" + packageName + ", className=" + className + ')';
    }
}
