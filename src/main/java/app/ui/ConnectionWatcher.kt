/*
 * Suspends a caller until a new attempt to reach the server is worth making. If connectivity
 * cannot be queried, or an internet-capable network is already active, it only waits
 * RETRY_INTERVAL_MS. Otherwise it registers a callback for internet-capable networks and resumes
 * on the first onAvailable. However the wait ends, the callback is unregistered. isOnline exposes
 * the same check to callers and reports false when no ConnectivityManager is available.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Tells when it is worth trying the server again: offline, as soon as a network with internet comes up; online
 * (the server itself did not answer), after a pause.
 */
class ConnectionWatcher(context: Context) {
    /**
     * May be null when the service lookup gives nothing; awaitConnection and isOnline each handle
     * that case on their own.
     */
    private val connectivity = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    suspend fun awaitConnection() {
        val manager = connectivity
        if (manager == null || isOnline(manager)) {
            delay(RETRY_INTERVAL_MS)
            return
        }
        // Declared outside the suspend block so that the finally clause can reach it; it stays
        // null if registration was never reached.
        var callback: ConnectivityManager.NetworkCallback? = null
        try {
            suspendCancellableCoroutine { continuation ->
                val networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // onAvailable can fire again for further networks, and the isActive check
                        // stops a second resume, which would throw.
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
                callback = networkCallback
                manager.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    networkCallback,
                )
            }
        } finally {
            // runCatching swallows a failure from unregistering, so it cannot replace the
            // completion or cancellation that ended the wait.
            callback?.let { runCatching { manager.unregisterNetworkCallback(it) } }
        }
    }

    /** Whether the device has a network with internet now. */
    fun isOnline(): Boolean = connectivity?.let { isOnline(it) } ?: false

    private fun isOnline(manager: ConnectivityManager): Boolean {
        val network = manager.activeNetwork ?: return false
        // Missing capabilities count as offline, just as a missing active network does.
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    companion object {
        /**
         * The pause of 10 000 ms, used when already online and when the manager is missing.
         */
        const val RETRY_INTERVAL_MS = 10_000L
    }
}
