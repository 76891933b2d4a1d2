package app.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The launchable apps of every profile, reloaded when packages change.
public final class AppsRepository {
    public final Context context;
    public final LauncherApps launcherApps;
    public final MutableLiveData<List<LauncherActivityInfo>> apps = new MutableLiveData<>(Collections.emptyList());

    public AppsRepository(Context context) {
        this.context = context.getApplicationContext();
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
    }

    public final List<LauncherActivityInfo> current() {
        List<LauncherActivityInfo> list = apps.getValue();
        return list == null ? Collections.emptyList() : list;
    }
}
