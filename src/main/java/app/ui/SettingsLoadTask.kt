/*
 * Populates the screen from the activity's current settings state, which must be a SettingsStore.
 */
package app.ui

import dralalio.launcher.settings.SettingsActivity

class SettingsLoadTask(
    private val activity: SettingsActivity
) {

    suspend fun run() {
        val fragment = activity.settingsState.value as SettingsStore
        fragment.populateScreen()
    }
}
