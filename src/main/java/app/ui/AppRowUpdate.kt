/*
 * Decides whether an App row must be rewritten by comparing it with the installed package's data.
 */
package app.ui

import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.os.UserHandle
import androidx.core.content.pm.PackageInfoCompat

// Whether the stored App row of a live activity must be written again: forced, the row is not
// enabled (flag 2), or the package changed (version, install or update time) or was updated after
// the last database write. The row and the activity are already matched by user serial.
fun SettingsStoreCompanion.applyUpdate(
    activity: LauncherActivityInfo,
    row: AppRecord,
    packageInfo: PackageInfo,
    user: UserHandle,
    profiles: ProfileSnapshot,
    dbLastModified: Long,
    force: Boolean
): Boolean {
    // The checks stop at the first reason found. With flags 3, 3 and 2 is 2, which is not 0, so
    // the row counts as enabled and the package data is checked next.
    if (force || row.flags and 2 == 0) {
        return true
    }
    // getLongVersionCode includes the major version, which matches the long versionCode column.
    if (PackageInfoCompat.getLongVersionCode(packageInfo) != row.versionCode) {
        return true
    }
    if (packageInfo.firstInstallTime != row.installDate || packageInfo.lastUpdateTime != row.lastUpdated) {
        return true
    }
    // A fully matching row is still rewritten when the package was updated after the database
    // write. For example, lastUpdateTime 5000 against dbLastModified 4000 returns true.
    return packageInfo.lastUpdateTime > dbLastModified
}
