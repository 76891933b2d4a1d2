/*
 * Callers suspend in awaitReady until the change settles; READY answers true at once, for when
 * nothing is pending.
 */
package app.ui

// Tells when a work-profile quiet-mode change has taken effect; awaitReady() answers whether it did.
interface QuietModeSource {
    suspend fun awaitReady(): Boolean

    companion object {
        // No quiet-mode change pending: always ready.
        @JvmField
        val READY: QuietModeSource = object : QuietModeSource {
            override suspend fun awaitReady(): Boolean = true
        }
    }
}
