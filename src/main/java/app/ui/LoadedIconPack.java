/*
 * Finds a component's icon in two tiers: first the pack's mapped drawable, else the activity's own
 * icon run through the composer at the requested size. The result is null when the pack has no
 * mapping and either the composer can't compose or the activity is unknown.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Map;

// An icon pack read by AppUtils.loadIconPack: the pack's drawable for a component from its appfilter,
// else the app's own icon themed by the composer.
public final class LoadedIconPack extends LoadedPack {
    public final Map<String, String> components;
    public final IconPackSource iconPack;
    public final IconComposer composer;
    public final Context context;

    public LoadedIconPack(Map<String, String> components, IconPackSource iconPack, IconComposer composer, Context context) {
        this.components = components;
        this.iconPack = iconPack;
        this.composer = composer;
        this.context = context;
    }

    @Override
    public Drawable findIcon(ComponentName component, int size) {
        String flat = component.flattenToString();
        Drawable drawn = packIcon(component);
        if (drawn != null) {
            return drawn;
        }
        // Checked before the package manager call, so no icon is loaded when it could not be
        // composed.
        if (!composer.canCompose()) {
            return null;
        }
        Drawable own;
        try {
            own = context.getPackageManager().getActivityIcon(component);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return composer.compose(own, size, flat);
    }

    // The pack's own drawable for a component from its appfilter, or null when it has none.
    public Drawable packIcon(ComponentName component) {
        String flat = component.flattenToString();
        // For example, pkg/pkg.Main is looked up as "ComponentInfo{pkg/pkg.Main}" first, then as
        // the bare string.
        String name = components.get("ComponentInfo{" + flat + "}");
        if (name == null) {
            name = components.get(flat);
        }
        if (name == null) {
            return null;
        }
        return iconPack.drawable(name);
    }
}
