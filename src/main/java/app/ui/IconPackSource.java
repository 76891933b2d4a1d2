package app.ui;

import android.content.res.Resources;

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

    @Override
    public String toString() {
        return "IconPackSource(packageName=" + packageName + ')';
    }
}
