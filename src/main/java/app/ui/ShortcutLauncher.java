/*
 * Wraps the LauncherApps service for shortcut work: it lists launchable activities across user
 * profiles, tells whether this app may read shortcuts, and queries shortcuts. Shortcut reads need
 * API 25; below that the default query is null, the permission check is false and queries are
 * empty. Read failures (SecurityException or IllegalStateException) become false or an empty list
 * rather than being thrown.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Launches shortcuts and queries the launcher apps for them; SettingsStore keeps it as its ShortcutSource.
public final class ShortcutLauncher implements ShortcutSource {
    // The user-profile service (UserProfileManager).
    public final AppCoroutineScope userManager;
    public final Context context;
    public final CoroutineScope scope;
    public final ShortcutProvider shortcutProvider;
    public final ShortcutRegistry shortcutRegistry;
    public final ShortcutConfig shortcutConfig;
    public final LauncherApps launcherApps;
    // Dynamic, manifest and pinned shortcuts.
    public final LauncherApps.ShortcutQuery defaultQuery;

    public ShortcutLauncher(AppCoroutineScope userManager, Context context, CoroutineScope scope, ShortcutProvider shortcutProvider, ShortcutRegistry shortcutRegistry, ShortcutConfig shortcutConfig) {
        this.userManager = userManager;
        this.context = context;
        this.scope = scope;
        this.shortcutProvider = shortcutProvider;
        this.shortcutRegistry = shortcutRegistry;
        this.shortcutConfig = shortcutConfig;
        // Fetched once here; every method below uses this one service.
        this.launcherApps = context.getSystemService(LauncherApps.class);
        if (Build.VERSION.SDK_INT >= 25) {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            this.defaultQuery = query;
        } else {
            this.defaultQuery = null;
        }
    }

    // The launchable activities of every user profile.
    public List<LauncherActivityInfo> getActivityList() {
        ArrayList<LauncherActivityInfo> activities = new ArrayList<>();
        // userManager must be a UserProfileManager, or this cast throws ClassCastException. A null
        // package name asks for every app of that user.
        for (UserHandle user : ((UserProfileManager) userManager).userHandles()) {
            activities.addAll(launcherApps.getActivityList(null, user));
        }
        return activities;
    }

    /**
     * The same list as getActivityList, built again on each call.
     */
    public List<LauncherActivityInfo> activityList() {
        return getActivityList();
    }

    // Only the default launcher (or one given the permission) may read shortcuts.
    public boolean hasShortcutHostPermission() {
        if (Build.VERSION.SDK_INT < 25) {
            return false;
        }
        try {
            return launcherApps.hasShortcutHostPermission();
        } catch (SecurityException | IllegalStateException e) {
            return false;
        }
    }

    // queryShortcuts with each shortcut wrapped as a ShortcutInfoModel.
    public static ArrayList<ShortcutInfoModel> loadShortcuts(ShortcutLauncher launcher, LauncherApps.ShortcutQuery query, String packageName, UserHandle user, List<String> shortcutIds, int mask) {
        ArrayList<ShortcutInfoModel> shortcuts = new ArrayList<>();
        // Each wrapper is given the user service and this launcher together with the platform
        // ShortcutInfo.
        for (ShortcutInfo info : queryShortcuts(launcher, query, packageName, user, shortcutIds, mask)) {
            shortcuts.add(new ShortcutInfoWrapper(launcher.userManager, launcher, info));
        }
        return shortcuts;
    }

    // The shortcuts of user matching query, narrowed to packageName and shortcutIds when given; a
    // set bit of mask leaves that argument out (8: shortcutIds). Empty when they cannot be read.
    public static List<ShortcutInfo> queryShortcuts(ShortcutLauncher launcher, LauncherApps.ShortcutQuery query, String packageName, UserHandle user, List<String> shortcutIds, int mask) {
        // Only bit 8 is read here: mask 8 or 9 drops the ids, and mask 0 or 1 keeps them.
        if ((mask & 8) != 0) {
            shortcutIds = null;
        }
        // A null query, as defaultQuery is below API 25, gives an empty list before the query is
        // touched.
        if (Build.VERSION.SDK_INT < 25 || query == null) {
            return Collections.emptyList();
        }
        // Both values are set on every call, so an earlier call's package and ids do not carry
        // over on a reused query object such as defaultQuery.
        query.setPackage(packageName);
        query.setShortcutIds(shortcutIds);
        try {
            List<ShortcutInfo> shortcuts = launcher.launcherApps.getShortcuts(query, user);
            // A null answer from the service is treated as no shortcuts.
            return shortcuts != null ? shortcuts : Collections.<ShortcutInfo>emptyList();
        } catch (SecurityException | IllegalStateException e) {
            return Collections.emptyList();
        }
    }
}
