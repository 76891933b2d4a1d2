/*
 * Decides whether to offer an in-app update tip and runs the immediate update flow on request.
 * maybeShowUpdateTip passes a chain of early returns (a flag, a stored dismissal marker, a
 * background check, update info, availability and staleness) before handing the info to a
 * listener. startUpdateFlow waits for an activity, launches the flow, then waits for the result
 * under the same request code and maps it to an UpdateResult. Both paths share one lazily resolved
 * update manager.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.util.SwitchCaseException
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppUpdateManager(private val appUpdateManager: ActionBarHelper,
                                val coroutineScope: IntegrationEventBus,
                                private val context: Context,
                                val scope: CoroutineScope,
                                private val palette: ColorPalette2,
                                val preferences: SharedPreferences,
                                private val callbackMarker: CallbackMarker) {
    /**
     * Resolved on first use, so no lookup happens when an early return stops the tip before any
     * update check.
     */
    private val updateManager = lazy {
        AppGlobals.scope(context).get(null, com.google.android.play.core.appupdate.AppUpdateManager::class, null)
    }

    suspend fun maybeShowUpdateTip() {
        if (appUpdateManager.getFlag("do_not_show_update_tip") == true) {
            return
        }
        val dismissedMarker = preferences.getInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 0)
        // This tip is being dismissed by user so do not show
        if (dismissedMarker == 1003) {
            return
        }
        // UpdateTipCheck runs on the IO dispatcher; a false result ends the check before any
        // update request is made.
        if (!withContext(Dispatchers.IO, UpdateTipCheck(context))) {
            return
        }
        val info = checkForUpdate() ?: return
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return
        }
        val stalenessDays = info.clientVersionStalenessDays() ?: return
        // A null staleness ends the check at the line above; 29 days returns here, while 30 or
        // more goes on to show the tip.
        if (stalenessDays < 30) {
            return
        }
        // Passing this with the info lets the listener later call startUpdateFlow with both.
        coroutineScope.update(ScreenKind.NEW_UPDATE_AVAILABLE, NewUpdateListener(this, info))
    }

    private suspend fun checkForUpdate(): AppUpdateInfo? {
        val result = try {
            updateManager.value.requestAppUpdateInfo()
        } catch (ignored: InstallException) {
            return null
        } catch (error: Exception) {
            ErrorReporter.report(error)
            return null
        }
        return result
    }

    companion object {
        suspend fun startUpdateFlow(self: AppUpdateManager, info: AppUpdateInfo): UpdateResult {
            val activityRef = self.palette.awaitActivity()
            val manager = self.updateManager.value
            // If the activity behind the awaited reference is already gone, no flow is started.
            val activity = activityRef.get() ?: return UpdateResult.FAILED_UPDATE
            // Request code 5408 identifies the update flow result
            if (!manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 5408)) return UpdateResult.FAILED_UPDATE
            // Must use the same code passed to startUpdateFlowForResult, or the awaited result
            // will not match.
            val result = self.palette.awaitActivityResult(5408)
            // A null result has a null code, so it falls to the else branch and throws.
            return when (result?.resultCode) {
                Activity.RESULT_OK -> UpdateResult.ACCEPT_UPDATE
                Activity.RESULT_CANCELED -> UpdateResult.DISMISS_UPDATE
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> UpdateResult.FAILED_UPDATE
                else -> throw SwitchCaseException("Unexpected result code")
            }
        }
    }
}
