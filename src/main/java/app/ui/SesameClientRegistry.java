/*
 * Tracks the listeners for Sesame client connection changes and starts activities for any user
 * profile through the system LauncherApps service. fillBounds works out a component and a user
 * from a ComponentKey, then asks LauncherApps to start that component with the given source bounds
 * and options.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;

import java.util.List;

// Starts app components of any user profile through LauncherApps.
public class SesameClientRegistry implements ClientRegistry {
    public final Context context;
    // Told when the Sesame client connects or disconnects.
    public final java.util.concurrent.CopyOnWriteArrayList<ConnectionListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public SesameClientRegistry(Context context) {
        this.context = context;
    }

    public void addListener(ConnectionListener listener) {
        // addIfAbsent stops the same listener being added twice, so it is told only once of each
        // change.
        listeners.addIfAbsent(listener);
    }

    // Starts className of the key's package, or the key's own component when className is null.
    public void fillBounds(ComponentKey key, String className, Rect sourceBounds, Bundle opts) {
        ComponentName component = className != null ? new ComponentName(key.packageName, className) : key.componentName;
        // If the key's user is not a UserHandle, the calling process's own user is used instead.
        UserHandle user = key.user instanceof UserHandle ? (UserHandle) key.user : Process.myUserHandle();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (component == null) {
            // A package-only key starts the package's first launcher activity.
            List<LauncherActivityInfo> activities = launcherApps.getActivityList(key.packageName, user);
            // When the package has no launcher activity for that user, nothing starts and no error
            // is raised.
            if (activities.isEmpty()) {
                return;
            }
            // The first activity in the list is taken as it comes, with no further choice among
            // several.
            component = activities.get(0).getComponentName();
        }
        launcherApps.startMainActivity(component, user, sourceBounds, opts);
    }
}
