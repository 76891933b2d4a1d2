/*
 * Runs from the binding's callbacks, and each path resumes the continuation at most once: isActive
 * is checked first, so a wait that was already resumed or cancelled is left alone.
 */
package app.ui

import android.os.Bundle
import android.os.RemoteException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Ends AppUtils.fetchInstallReferrer: on setup code 0 reads the details from the bound service,
// any other code (or a lost connection) fails the wait.
class ReferrerSetupListener(
    @JvmField val client: InstallReferrerState,
    @JvmField val continuation: CancellableContinuation<InstallReferrerInfo>,
) {
    fun onSetupFinished(code: Int) {
        if (!continuation.isActive) return
        if (code != 0) {
            continuation.resumeWithException(IllegalStateException("Install referrer setup failed with code $code"))
            return
        }
        // A service that is missing, or is of another type, is reported as not connected rather
        // than failing as a cast.
        val service = client.service as? ReferrerService
        if (service == null) {
            continuation.resumeWithException(IllegalStateException("Install referrer service not connected"))
            return
        }
        val request = Bundle()
        request.putString("package_name", client.context.packageName)
        try {
            // A null reply becomes an empty Bundle, so InstallReferrerInfo is always given a
            // bundle.
            continuation.resume(InstallReferrerInfo(service.getInstallReferrer(request) ?: Bundle()))
        } catch (e: RemoteException) {
            // A failed call marks the client as not connected (state 0), just as a disconnect
            // does.
            client.clientState = 0
            continuation.resumeWithException(e)
        }
    }

    fun onServiceDisconnected() {
        if (continuation.isActive) {
            continuation.resumeWithException(IllegalStateException("Install referrer service disconnected"))
        }
    }
}
