/*
 * A suspend function object that reports whether the installing package of this app is the Play
 * Store, so the caller can decide whether to show the update tip.
 */
package app.ui

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope

// Whether the update tip may be shown: Play's in-app updates only work for an app installed from Play.
internal class UpdateTipCheck(private val context: Context) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val pm = context.packageManager
        val installer = try {
            // From API 30 the installer is read from InstallSourceInfo; before that, the
            // deprecated call is the only way.
            if (Build.VERSION.SDK_INT >= 30) {
                pm.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            // Any failure, such as an unknown package name, counts as no installer and so gives
            // false.
            null
        }
        // A sideloaded app gets a null installer, and another store gets a different name; both
        // give false.
        return installer == "com.android.vending"
    }
}
