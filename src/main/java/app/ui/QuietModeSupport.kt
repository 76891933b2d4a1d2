/*
 * quietModeSupported gates the feature on API level 28, where UserManager.requestQuietModeEnabled
 * first exists; applyQuietMode sends that request once for each other profile.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.os.Process
import android.os.UserManager
import org.koin.core.context.GlobalContext

// Work profiles can be paused (quiet mode) from Android 9 on.
val quietModeSupported: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

// Turns quiet mode on or off for every profile of this user other than the own one.
fun applyQuietMode(enabled: Boolean) {
    // The Context comes from Koin's global container, so Koin must be started before this runs.
    val context = GlobalContext.get().get<Context>()
    val userManager = ContextServices.getSystemService(context, UserManager::class.java)
    val own = Process.myUserHandle()
    for (user in userManager.userProfiles) {
        if (user != own) {
            userManager.requestQuietModeEnabled(enabled, user)
        }
    }
}
