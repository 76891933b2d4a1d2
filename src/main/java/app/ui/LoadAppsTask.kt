/*
 * Returns false at the first profile that is locked or in quiet mode, and also when UserManager is
 * unavailable. It returns true only when every profile passes both checks.
 */
package app.ui

import android.os.Build
import android.os.Process
import android.os.UserManager
import kotlinx.coroutines.CoroutineScope

// Whether the app lists of all user profiles can be loaded now (each profile unlocked and not in
// quiet mode), so an activity missing from LauncherApps is really gone and not just unavailable.
class LoadAppsTask(private val settings: SettingsStore) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val userManager = settings.context.getSystemService(UserManager::class.java) ?: return false
        for (user in (settings.scope as UserProfileManager).userHandles()) {
            // Below API 24 there is no per-user unlock check, so every profile counts as unlocked.
            if (Build.VERSION.SDK_INT >= 24) {
                // The launcher's own user is asked without a handle (the calling user).
                val unlocked = if (user == Process.myUserHandle()) userManager.isUserUnlocked else userManager.isUserUnlocked(user)
                if (!unlocked) {
                    return false
                }
            }
            // Quiet mode is checked only from API 28; earlier releases skip this check.
            if (Build.VERSION.SDK_INT >= 28 && userManager.isQuietModeEnabled(user)) {
                return false
            }
        }
        return true
    }
}
