/*
 * Shows a SesameShortcut as an icon item. The item's key always points at Sesame's package under
 * the current user, and its span is built from the given id with TYPE. Both the icon and launching
 * go through Sesame's own app rather than through the shortcut itself, and the item's icon can't
 * be edited.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import kotlin.jvm.JvmClassMappingKt;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

// A Sesame shortcut shown as a launcher item; SesameIntegration caches one per shortcut id.
public final class SesameShortcutItem extends IconItem {
    // The Sesame app, which offers these shortcuts.
    public static final String SESAME_PACKAGE = "ninja.sesame.app.edge";
    // Item key type of Sesame shortcuts (0 apps, 1 widgets, 2 pinned shortcuts, 6 icons, 8 generated items).
    public static final int TYPE = 7;

    public final SesameShortcut shortcut;
    /**
     * Passed together with TYPE into the item's WidgetSpan, which makes it part of the item's
     * identity.
     */
    public final int id;
    public final SesameIntegration integration;
    /**
     * The icon loader and cache are kept as given; the icon shown here comes from the package
     * manager instead.
     */
    public final IconLoader iconLoader;
    public final BitmapCache iconCache;

    public SesameShortcutItem(SesameShortcut shortcut, int id, SesameIntegration integration, IconLoader iconLoader, BitmapCache iconCache) {
        // Keyed by the integration's running id under Sesame's package; the shortcut's id doubles as its name.
        super(
                new ComponentKey(SESAME_PACKAGE, Process.myUserHandle()),
                new WidgetSpan(id, TYPE),
                shortcut.id,
                new SortableItem(shortcut.id, null),
                WidgetDefaults.DEFAULT,
                AppGlobals.scope(integration.context).get(null, JvmClassMappingKt.getKotlinClass(WidgetEnvironment.class), null)
        );
        this.shortcut = shortcut;
        this.id = id;
        this.integration = integration;
        this.iconLoader = iconLoader;
        this.iconCache = iconCache;
    }

    // Sesame owns the shortcut, so its icon and name are not edited here.
    @Override
    public boolean isIconEditable() {
        return false;
    }

    // The shortcut brings no icon of its own, so it shows Sesame's app icon (none if Sesame is gone).
    @Override
    public Object createDrawable(Context context, kotlin.coroutines.Continuation<? super Drawable> completion) {
        try {
            // Loaded straight from the package manager; no suspension happens, even though a
            // continuation is passed in.
            return context.getPackageManager().getApplicationIcon(parent.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Opens Sesame; nothing happens when it is not installed.
    @Override
    public void launch(TaskTarget taskTarget, View view, ViewState viewState, Bundle bundle) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launchable activity.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(parent.packageName);
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity.
            // The bundle carries the caller's launch options through unchanged.
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), bundle);
        }
    }
}
