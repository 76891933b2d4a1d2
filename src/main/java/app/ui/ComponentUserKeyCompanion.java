/*
 * Builds ComponentUserKey values; fromActivity uses an installed activity's component name and its
 * user handle.
 */
package app.ui;

import android.content.pm.LauncherActivityInfo;

// Companion of ComponentUserKey.
public final class ComponentUserKeyCompanion {
    // The key of an installed activity: its component and user.
    public static ComponentUserKey fromActivity(LauncherActivityInfo info) {
        return new ComponentUserKey(info.getComponentName(), info.getUser());
    }
}
