/*
 * Turns a stored shortcut row into a home item and serves its icon and its launch. The constructor
 * keys the item by package, by the user resolved from the row's serial number, and by the row id
 * with type 2. createDrawable and launch both branch on the row type and resolve the user the same
 * way, through user().
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;

// Launcher item for a pinned shortcut, built from a row of the Shortcut table (item key type 2).
// Row type 0 is a system shortcut started through LauncherApps; other types start the row's stored
// launch intent.
public final class PinnedShortcutItem extends VisibleFeedItem {
    public static final int TYPE = 2;

    public final ShortcutRecord record;
    // Where the icon comes from: a DrawableFactory, or null to ask the system.
    public final Object iconSource;

    public PinnedShortcutItem(ShortcutRecord record, WidgetEnvironment environment, Object iconSource) {
        // The row's user field holds a serial number, which is turned into a user handle here. The
        // label, normalized label, section and usage come straight from the row.
        super(environment, new FeedItemId(new ComponentKey(record.packageName, ((UserProfileManager) environment.userManager).getUserForSerialNumber(record.user)),
                new WidgetSpan(record.id, TYPE)), new FeedItemStyle(record.label, null, FLAG_VISIBLE), record.normalizedLabel, new ItemPolicy(record.sectionLabel), record.usage, null);
        this.record = record;
        this.iconSource = iconSource;
    }

    @Override
    public boolean isPersistable() {
        return true;
    }

    // Its one item is the shortcut's own icon.
    @Override
    public Object loadItems(Context context, ResultListener2 listener) {
        return createDrawable(context, listener);
    }

    @Override
    public Long getRowId() {
        return record.customIconId;
    }

    private UserHandle user() {
        // Falls back to the process's own user when the parent holds no UserHandle, so system
        // calls always get a user.
        return parent.user instanceof UserHandle ? (UserHandle) parent.user : android.os.Process.myUserHandle();
    }

    @Override
    public Object createDrawable(Context context, kotlin.coroutines.Continuation<? super Drawable> completion) {
        // An injected factory wins over every other source, the system shortcut icon included.
        if (iconSource instanceof DrawableFactory) {
            return ((DrawableFactory) iconSource).create(this, completion);
        }
        if (record.type == 0) {
            LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
            try {
                // Matches the id among the pinned, dynamic and manifest shortcuts of the package,
                // so the icon is found whichever way the shortcut was published.
                LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery()
                        .setPackage(record.packageName)
                        .setShortcutIds(Collections.singletonList(record.shortcutId))
                        .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
                List<ShortcutInfo> found = launcherApps.getShortcuts(query, user());
                if (found != null && !found.isEmpty()) {
                    // Only the first match is used; its icon is drawn at the screen's density.
                    Drawable icon = launcherApps.getShortcutIconDrawable(found.get(0), context.getResources().getDisplayMetrics().densityDpi);
                    if (icon != null) {
                        return icon;
                    }
                }
            } catch (RuntimeException e) {
                // Not the home app, or the user is locked: fall back to the app's icon.
            }
        }
        try {
            // Reached when there is no factory and the row isn't type 0, or when the system lookup
            // failed or gave no icon. An uninstalled package gives null.
            return context.getPackageManager().getApplicationIcon(record.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public void launch(TaskTarget taskTarget, View view, ViewState viewState, Bundle bundle) {
        Context context = getContext();
        Rect bounds = null;
        // Source bounds are in screen pixels: a 50x60 view at (100, 200) gives Rect(100, 200, 150,
        // 260). Without a view they stay null.
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
        if (record.type == 0) {
            try {
                // The bounds and the bundle go to the started activity as its source bounds and
                // start options.
                context.getSystemService(LauncherApps.class).startShortcut(record.packageName, record.shortcutId, bounds, bundle, user());
            } catch (RuntimeException e) {
                // The shortcut was removed or disabled, or the user is locked: nothing to start.
            }
            // Type 0 never falls through to the stored intent, even when starting fails.
            return;
        }
        if (record.launchIntents == null) {
            return;
        }
        try {
            // The stored launch intent is an intent URI string; NEW_TASK lets it start from a
            // non-activity context.
            Intent intent = Intent.parseUri(record.launchIntents, 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setSourceBounds(bounds);
            context.startActivity(intent, bundle);
        } catch (URISyntaxException e) {
            ErrorReporter.report(e);
        }
    }
}
