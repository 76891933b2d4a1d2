/*
 * Asks LauncherApps for the current user's pinned shortcuts, and returns an empty list instead of
 * failing when the service or the host permission is missing.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Process;

import java.util.Collections;
import java.util.List;

// Pinned shortcuts, readable once the launcher is the default home app.
public final class ShortcutsRepository {
    public final Context context;

    public ShortcutsRepository(Context context) {
        // Only the application context is kept, so a long-lived repository does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public final List<ShortcutInfo> pinned() {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        // A missing service or missing host permission gives an empty list, so callers never get
        // null.
        if (launcherApps == null || !launcherApps.hasShortcutHostPermission()) {
            return Collections.emptyList();
        }
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        List<ShortcutInfo> list = launcherApps.getShortcuts(query, Process.myUserHandle());
        // A null result from getShortcuts also becomes an empty list.
        return list == null ? Collections.<ShortcutInfo>emptyList() : list;
    }
}
