package app.ui

// Tells when a work-profile quiet-mode change has taken effect; awaitReady() answers whether it did.
interface QuietModeSource {
    suspend fun awaitReady(): Boolean
}
