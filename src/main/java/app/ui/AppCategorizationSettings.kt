/*
 * Keeps an app-categorization flag in preferences under one fixed key, false until written, and
 * asks the user through a dialog.
 */
package app.ui

import android.content.SharedPreferences
import dralalio.launcher.dialog.DialogManagerImpl

class AppCategorizationSettings(
    internal val preferences: SharedPreferences,
    internal val dialogProvider: DialogHost
) {

    var isAppCategorization: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)
        set(value) {
            preferences.putBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", value)
        }

    // The dialog reports its answer through the captured variable.
    suspend fun confirmAppCategorization(scopeHolder: ScopeHolder): Boolean? {
        // Stays null if the dialog block has not run before the return, so null means no answer
        // was recorded.
        var granted: Boolean? = null
        (dialogProvider as DialogManagerImpl).showDialog {
            granted = scopeHolder.askAppCategorization(this@AppCategorizationSettings)
        }
        return granted
    }
}
