package app.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

// The launchable apps of every profile, reloaded when packages change; each load also brings the
// launcher's App table in step with them, on its own thread.
public final class AppsRepository {
    public final Context context;
    public final LauncherApps launcherApps;
    public final MutableLiveData<List<LauncherActivityInfo>> apps = new MutableLiveData<>(Collections.emptyList());
    public final SettingsStore store;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    // The latest App table sync.
    public volatile Future<ComponentChanges> sync;

    public AppsRepository(Context context, SettingsStore store) {
        this.context = context.getApplicationContext();
        this.store = store;
        this.launcherApps = this.context.getSystemService(LauncherApps.class);
        if (launcherApps != null) {
            launcherApps.registerCallback(new LauncherApps.Callback() {
                @Override public void onPackageRemoved(String packageName, UserHandle user) { load(); }
                @Override public void onPackageAdded(String packageName, UserHandle user) { load(); }
                @Override public void onPackageChanged(String packageName, UserHandle user) { load(); }
                @Override public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) { load(); }
                @Override public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) { load(); }
            });
        }
        load();
    }

    public final void load() {
        List<LauncherActivityInfo> list = new ArrayList<>();
        if (launcherApps != null) {
            for (UserHandle user : launcherApps.getProfiles()) {
                list.addAll(launcherApps.getActivityList(null, user));
            }
        }
        Collections.sort(list, (a, b) -> String.valueOf(a.getLabel()).compareToIgnoreCase(String.valueOf(b.getLabel())));
        apps.postValue(list);
        sync = worker.submit(() -> AppTableSyncKt.syncAppTable(store));
    }

    public final List<LauncherActivityInfo> current() {
        List<LauncherActivityInfo> list = apps.getValue();
        return list == null ? Collections.emptyList() : list;
    }
}
