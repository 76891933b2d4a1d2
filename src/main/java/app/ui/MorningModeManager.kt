/*
 * Turns the morning mode setting on or off and starts the flow for enabling it. requestEnable
 * checks a restriction, marks the mode as allowed when the policy is not enabled, and shows a
 * dialog callback that holds this manager and the caller's scope. enableMorningMode suspends while
 * it may ask for notification permission and show a wellbeing prompt, then saves the chosen value.
 */
package app.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

class MorningModeManager(
    private val dialogManager: DialogManager,
    private val policy: MorningModePolicy,
    private val preferences: SharedPreferences,
    private val permissions: PermissionChecker,
    private val joinWellbeingDialogManager: JoinWellbeingDialogManager,
    private val featureChecker: SurveyState,
    private val context: Context,
) {

    suspend fun enableMorningMode(enableMorningMode: Boolean) {
        // Permission is requested only when turning the mode on and the flag is set; turning it
        // off never prompts.
        if (enableMorningMode && FeatureFlags.notificationPermission) {
            if (!permissions.hasPermission(POST_NOTIFICATIONS)) {
                val granted = permissions.requestPermission(POST_NOTIFICATIONS)
                // A refusal returns before the preference is written, so the stored value stays as
                // it was.
                if (!granted) {
                    return
                }
            }
        }

        // The preference is still written below, whether or not the user is enrolled.
        if (enableMorningMode && !featureChecker.isWellbeingEnrolled()) {
            val dialog = JoinWellbeingDialogManager.JoinWellbeingDialog(
                R.string.morning_mode_join_wellbeing_initiative,
                0,
                joinWellbeingDialogManager,
            )

            joinWellbeingDialogManager.dialogManager.show(dialog)
        }

        preferences.putBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", enableMorningMode)
    }

    fun requestEnable(scope: CoroutineScope) {
        // With == true, a null or non-true result counts as allowed.
        val disallowed = policy.restrictions.read("disallow_morning_mode") == true
        if (disallowed) {
            context.showToast(R.string.error_unknown, context, 0)
            return
        }

        // Writes the allow flag only when the policy is not already enabled.
        if (!policy.isEnabled) {
            preferences.putBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", true)
        }

        dialogManager.show(MorningModeDialogCallback(this, scope))
    }
}
