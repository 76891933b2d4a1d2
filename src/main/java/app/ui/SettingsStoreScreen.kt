/*
 * Suspends the caller until syncAppTable, handed this store, has finished on the IO dispatcher.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gets the store ready for the settings screen: its App table brought in step with the installed apps, off the main thread. */
suspend fun SettingsStore.populateScreen() {
    withContext(Dispatchers.IO) { syncAppTable(this@populateScreen) }
}
