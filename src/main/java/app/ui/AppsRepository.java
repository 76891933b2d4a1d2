/*
 * Keeps a LiveData list of launchable activities across all user profiles. load() gathers
 * activities from LauncherApps on the calling thread. It then queues a job on a single worker
 * thread that syncs the App table, rebuilds the ItemManager from a database snapshot and posts the
 * filtered, sorted list. Package callbacks and refresh() all lead to load(). Because the worker is
 * single-threaded, jobs run in the order they were queued. shown() joins table rows with the live
 * activities by component and profile serial number.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import androidx.lifecycle.MutableLiveData;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

// The launchable apps of every profile as the launcher's App table holds them: each load (at start and
// when packages change) brings the table in step with LauncherApps, on its own thread, then lists its apps.
public final class AppsRepository implements IconRefresher {
    public final Context context;
    public final LauncherApps launcherApps;
    /**
     * Starts as an empty list, so observers never see null before the first sync posts.
     */
    public final MutableLiveData<List<LauncherActivityInfo>> apps = new MutableLiveData<>(Collections.emptyList());
    public final SettingsStore store;
    // The launcher's items (ItemManager), brought in step with the table after each sync.
    public final kotlin.Lazy<ItemManager> items;
    /**
     * One thread, so table syncs and refresh's flag reset never overlap and run in queue order.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    // The latest App table sync.
    public volatile Future<ComponentChanges> sync;

    public AppsRepository(Context context, SettingsStore store, kotlin.Lazy<ItemManager> items) {
        // The application context is kept so the repository holds no Activity.
        this.context = context.getApplicationContext();
        this.store = store;
        this.items = items;
        this.launcherApps = this.context.getSystemService(LauncherApps.class);
        // Without the LauncherApps service no callback is registered and each load gathers no
        // activities, yet the table sync still runs.
        if (launcherApps != null) {
            // Every package event, for any profile, triggers a full reload rather than a
            // per-package update.
            launcherApps.registerCallback(new LauncherApps.Callback() {
                @Override public void onPackageRemoved(String packageName, UserHandle user) { load(); }
                @Override public void onPackageAdded(String packageName, UserHandle user) { load(); }
                @Override public void onPackageChanged(String packageName, UserHandle user) { load(); }
                @Override public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) { load(); }
                @Override public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) { load(); }
            });
        }
        // The first load runs from the constructor, so a sync is queued as soon as the repository
        // exists.
        load();
    }

    public final void load() {
        List<LauncherActivityInfo> list = new ArrayList<>();
        if (launcherApps != null) {
            for (UserHandle user : launcherApps.getProfiles()) {
                // A null package name asks for the activities of all packages for that profile.
                list.addAll(launcherApps.getActivityList(null, user));
            }
        }
        // Each call replaces sync with its own future; earlier jobs still run, but only the newest
        // future is kept.
        sync = worker.submit(() -> {
            ComponentChanges changes = AppTableSyncKt.syncAppTable(store);
            // The snapshot is taken after the sync, so it reflects the table as just updated.
            LauncherDbSnapshot snapshot = new LauncherDbSnapshot((Database) ((AppDao) store.defaults).db);
            ItemManager manager = items.getValue();
            // populate runs holding the manager's monitor, so it excludes any other block
            // synchronized on the same manager.
            synchronized (manager) {
                manager.populate(snapshot);
            }
            // Posted once the items are in step, so that the grid lists their pinned shortcuts too.
            apps.postValue(shown(list, snapshot));
            // The changes reach whoever waits on the sync future.
            return changes;
        });
    }

    // The apps of the App table that are shown (bits 256 and 512 clear), in their normalized labels' order.
    private List<LauncherActivityInfo> shown(List<LauncherActivityInfo> activities, LauncherDbSnapshot snapshot) {
        // The table identifies a profile by serial number, not UserHandle, so each activity is
        // keyed by its component and its user's serial number.
        UserProfileManager users = (UserProfileManager) store.scope;
        // If two activities share a key, the later one wins.
        Map<ComponentKey, LauncherActivityInfo> byKey = new HashMap<>();
        for (LauncherActivityInfo info : activities) {
            byKey.put(new ComponentKey(info.getComponentName(), users.getSerialNumberForUser(info.getUser())), info);
        }
        List<AppRecord> rows = new ArrayList<>();
        for (AppRecord row : snapshot.apps) {
            // Rows without a normalized label are dropped too, since the sort below compares that
            // label.
            if ((row.flags & 768) == 0 && row.normalizedLabel != null) {
                rows.add(row);
            }
        }
        // String.compareTo orders by UTF-16 char values. Example: labels b, a, c sort to a, b, c.
        Collections.sort(rows, (a, b) -> a.normalizedLabel.compareTo(b.normalizedLabel));
        List<LauncherActivityInfo> list = new ArrayList<>();
        for (AppRecord row : rows) {
            // A row whose component has no live activity for that profile finds nothing here and
            // is left out.
            LauncherActivityInfo info = byKey.get(new ComponentKey(new ComponentName(row.packageName, row.className), row.user));
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    // Labels (and every other property) are read again by having the next sync take each row as not loaded yet (flag 2);
    // icons are read afresh whenever the list is shown again.
    @Override
    public final void refresh(LabelType type) {
        // Any type but ALL_ICONS clears bit 2 on every row. This update is queued before load's
        // job, so the sync after it sees the cleared flags.
        if (type != LabelType.ALL_ICONS) {
            worker.execute(() -> ((Database) ((AppDao) store.defaults).db).getOpenHelper().getWritableDatabase()
                    .execSQL("UPDATE App SET flags = flags & ~2"));
        }
        // Runs for every type, so an icon-only refresh still reposts the list.
        load();
    }

    // The launcher's item for the app (ItemManager's, kept in step with the App table), null until the table holds it.
    public final ShortcutItem itemOf(LauncherActivityInfo info) {
        for (Object o : items.getValue().getEnabledSlotItems()) {
            ShortcutItem item = (ShortcutItem) o;
            // An item matches when the package from its parent, its class name and its user handle
            // all equal the activity's; the first match is returned.
            if (info.getComponentName().equals(new ComponentName(item.parent.packageName, item.componentUserKey.getClassName()))
                    && info.getUser().equals(item.componentUserKey.user)) {
                return item;
            }
        }
        return null;
    }

    public final List<LauncherActivityInfo> current() {
        List<LauncherActivityInfo> list = apps.getValue();
        // A null value falls back to an empty list, so callers need no null check.
        return list == null ? Collections.emptyList() : list;
    }
}
