/*
 * Works out which launcher components changed since the app table was written, by comparing stored
 * rows with the activities the launcher reports now. Each live activity starts as an upsert
 * candidate. A stored row with a live activity can drop that candidate. A stored row with no live
 * activity is sorted by flag and age into the hide, remove or disable set. An app load starts only
 * if a flag-2 row needs it, and the four sets return with a completion flag.
 */
package app.ui

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

suspend fun CoroutineScope.checkAppsChanged(settings: SettingsStore): ComponentChanges {
    val pm = settings.context.packageManager

    // Because the job is lazy, the load runs only if a row below awaits it. It is cancelled once
    // the scan ends.
    val loadAppsJob = async(start = CoroutineStart.LAZY, block = LoadAppsTask(settings))

    val dbLastModified = settings.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0)

    val query = RoomSQLiteQuery.acquire(
        "\n        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date\n        FROM App\n        ",
        0
    )
    val db = (settings.defaults as AppDao).db
    db.assertNotSuspendingTransaction()
    val cursor = db.query(query, null)

    var dbIndex = 0

    val rows = try {
        val records = arrayOfNulls<AppRecord>(cursor.count)
        while (cursor.moveToNext()) {
            // Columns are read by SELECT position, so the argument order (package, class, user,
            // flags, version code, last updated, install date) must follow the query. Only the two
            // names may be null.
            records[dbIndex++] = AppRecord(
                if (cursor.isNull(0)) null else cursor.getString(0),
                if (cursor.isNull(1)) null else cursor.getString(1),
                cursor.getLong(5),
                cursor.getInt(2),
                cursor.getLong(3),
                cursor.getLong(4),
                cursor.getLong(6)
            )
        }
        records
    } finally {
        // Releasing in finally returns the pooled query even if reading a row throws.
        cursor.close()
        query.release()
    }
    val rowCount = rows.size

    val activities = (settings.config as ShortcutLauncher).activityList()
    val componentMap = HashMap<ComponentKey, LauncherActivityInfo>(activities.size)
    val userManager = settings.scope as UserProfileManager
    val userSerialSet = userManager.snapshot()

    val upsertSet = HashSet<ComponentKey>()
    val removeSet = HashSet<ComponentKey>()
    val disableSet = HashSet<ComponentKey>()
    val hideSet = HashSet<ComponentKey>()

    // Hidden entries go after three days, disabled ones after fourteen days
    val now = System.currentTimeMillis()
    // With now = 1,000,000,000,000, a 0x100 row last updated at 999,700,000,000 is older than the
    // cutoff 999,740,800,000, so it lands in hideSet.
    val disableThreshold = now - 259200000L
    val removeThreshold = now - 1209600000L

    var finished = true

    activities.forEach {
        val mode = userManager.getSerialNumberForUser(it.user)
        val key =
            ComponentKey(it.componentName, mode)
        // A key leaves this set below only when applyUpdate returns false for a matching row with
        // package info.
        upsertSet.add(key)
        componentMap[key] = it
    }

    repeat(rowCount) {
        val info = rows[it]!!

        val key = ComponentKey(
            ComponentName(
                info.packageName!!,
                info.className!!
            ),
            info.user
        )

        val item = componentMap[key]

        if (item != null) {
            val packageInfo = PackageInfoHelper.getPackageInfo(pm, info.packageName)
            if (packageInfo != null) {
                if (!SettingsStore.Companion.applyUpdate(
                    item,
                    info,
                    packageInfo,
                    item.user,
                    userSerialSet,
                    dbLastModified,
                    false
                )
                ) {
                    upsertSet.remove(key)
                }
            }
        } else if (info.flags and 2 == 2) {
            // Entries with flag 2 wait for the app load before being judged
            if (!loadAppsJob.await()) {
                // A failed load marks the result unfinished and skips only this row. The loop
                // continues with the rest.
                finished = false
                return@repeat
            }
        }

        if (item == null) {
            // 0x100 wins over 0x200. A row with neither flag is disabled whatever its age.
            if (info.flags and 0x100 == 256) {
                if (disableThreshold > info.lastUpdated) {
                    hideSet.add(key)
                }
            } else if (info.flags and 0x200 == 512) {
                if (removeThreshold > info.lastUpdated) {
                    removeSet.add(key)
                }
            } else {
                disableSet.add(key)
            }
        }
    }

    loadAppsJob.cancel()

    DebugLog.log("CheckAppsChangedTask: upsert=$upsertSet disable=$disableSet hide=$hideSet remove=$removeSet")

    return ComponentChanges(upsertSet, removeSet, disableSet, hideSet, finished)
}
