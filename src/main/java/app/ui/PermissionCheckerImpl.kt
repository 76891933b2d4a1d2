/*
 * Bridges a suspending permission request to an activity callback. requestPermission parks a
 * deferred in pending and calls requester, and onResult later completes it, so the caller resumes
 * with the user's answer. Only one request is pending at a time.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CompletableDeferred

// Checks runtime permissions; requests go through requester (set by the activity that shows the system
// prompt, which reports the answer to onResult).
class PermissionCheckerImpl(@JvmField val context: Context) : PermissionChecker {
    @JvmField var requester: ((String) -> Unit)? = null
    private var pending: CompletableDeferred<Boolean>? = null

    override fun hasPermission(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    fun isDenied(permission: String): Boolean = !hasPermission(permission)

    // Without an activity to ask through, the request is answered with the current state.
    override suspend fun requestPermission(permission: String): Boolean {
        val ask = requester ?: return hasPermission(permission)
        val deferred = CompletableDeferred<Boolean>()
        // A request still waiting is answered false before it is replaced, so its caller resumes
        // instead of waiting forever.
        pending?.complete(false)
        pending = deferred
        ask(permission)
        return deferred.await()
    }

    /**
     * With no request pending, a result is ignored.
     */
    fun onResult(granted: Boolean) {
        pending?.complete(granted)
        pending = null
    }
}
