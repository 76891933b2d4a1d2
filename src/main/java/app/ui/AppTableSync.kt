/*
 * Runs one full App table sync on the calling thread and returns the diff it applied.
 */
package app.ui

import kotlinx.coroutines.runBlocking

/**
 * Brings the App table in step with LauncherApps: checkAppsChanged's diff is written through AppDao,
 * and the time of the write kept as the last database update that the next check compares with.
 * Blocks its thread (Room does not query on the main thread).
 */
fun syncAppTable(store: SettingsStore): ComponentChanges = runBlocking {
    val changes = checkAppsChanged(store)
    (store.defaults as AppDao).apply(changes, (store.config as ShortcutLauncher).activityList(), store.scope as UserProfileManager,
        store.context.packageManager, store.preferences)
    // Written only after the diff is applied. If the check or the write throws, the old time stays
    // and the next check compares with it. apply() updates memory at once and writes to disk in
    // the background.
    store.preferences.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis()).apply()
    changes
}
