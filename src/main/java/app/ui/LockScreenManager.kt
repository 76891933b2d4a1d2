/*
 * Runs the lock-screen action through an accessibility service, gated by two preference flags. The
 * flags are read once in init and kept current by the change listener registered there, so
 * isFeatureEnabled never rereads them. When the action fires, it locks through the live
 * LockScreenService if there is one. When the workaround flag is set or no live service exists, it
 * sends the user to the accessibility settings page instead, first through a dialog if the service
 * is not enabled. Settings launches go through scope because launchAccessibilitySettings suspends.
 */
package app.ui

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService
import kotlinx.coroutines.launch

class LockScreenManager(
    private val scope: CoroutineScope,
    private val appContext: Context,
    @JvmField val preferences: SharedPreferences,
    private val controller: LauncherController,
    private val dialogHost: DialogHost,
    private val remoteFlags: ActionBarHelper,
    resultHandler: ActivityResultHandler,
) : SharedPreferences.OnSharedPreferenceChangeListener, LockScreenAction {

    private val resultLauncher: ResultLauncher = resultHandler
    /**
     * Captured once at construction. isFeatureEnabled also checks the current FeatureFlags value,
     * so both must be true.
     */
    private val supported = FeatureFlags.lockScreenSupported
    private var lockScreenEnabled = false
    private var useWorkaround = false

    private object Keys {
        const val LOCK_SCREEN_ACTION_ENABLED =
            "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED"
        const val USE_LOCK_SCREEN_WORKAROUND =
            "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND"
    }

    /**
     * The listener is registered after both fields hold their stored values. SharedPreferences
     * keeps listeners only weakly, so this manager must stay strongly referenced for updates to
     * arrive.
     */
    init {
        lockScreenEnabled = readLockScreenEnabled()
        useWorkaround = preferences.getBoolean(Keys.USE_LOCK_SCREEN_WORKAROUND, false)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * A null key, as delivered when the preferences are cleared, matches neither branch, so both
     * fields keep their old values.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            Keys.LOCK_SCREEN_ACTION_ENABLED -> {
                lockScreenEnabled = readLockScreenEnabled()
            }

            Keys.USE_LOCK_SCREEN_WORKAROUND -> {
                useWorkaround = sharedPreferences.getBoolean(
                    Keys.USE_LOCK_SCREEN_WORKAROUND, false
                )
            }
        }
    }

    fun readLockScreenEnabled(): Boolean =
        preferences.getBoolean(Keys.LOCK_SCREEN_ACTION_ENABLED, false)

    /**
     * The secure setting holds the enabled services as one colon-separated string of component
     * names, or null when none is set. Both the full and the short flattened form are tried as
     * substrings.
     */
    fun isAccessibilityServiceEnabled(): Boolean {
        val enabledServices = Settings.Secure.getString(
            appContext.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        return enabledServices != null && ComponentName(
            appContext, LockScreenService::class.java
        ).let {
            enabledServices.contains(it.flattenToString())
                    || enabledServices.contains(it.flattenToShortString())
        }
    }

    // Opens the accessibility settings with the lock screen service highlighted, once the check passes
    suspend fun launchAccessibilitySettings(view: View?) {
        val ok = AppUtils().checkRestrictedSettings(
            appContext, dialogHost, remoteFlags
        )
        // When the restricted-settings check fails, nothing is opened.
        if (ok) {
            appContext.let {
                val flattenedComponentName = ComponentName(
                    it, LockScreenService::class.java
                ).flattenToString()
                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                IntentUtils.highlightSetting(intent, flattenedComponentName)
                IntentUtils.startActivity(it, intent, view)
            }
        }
    }

    /**
     * Returns true whenever it starts a lock or a settings path, even if the lock then fails. It
     * returns false only when the action is off or unsupported.
     */
    fun isFeatureEnabled(): Boolean = when {
        !lockScreenEnabled -> false

        // The workaround bypasses the service entirely and always opens the settings page.
        useWorkaround -> {
            scope.launch {
                launchAccessibilitySettings(null)
            }
            true
        }

        supported && FeatureFlags.lockScreenSupported -> {
            // When instance?.get() yields null there is no live service, and the elvis branch
            // below runs instead.
            LockScreenService.instance?.get()?.let {
                // performGlobalAction returns false when the lock cannot be performed, and only
                // then is the generic error toast shown.
                if (!it.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)) {
                    val message = appContext.getString(R.string.error_unknown)
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
                }
            } ?: if (isAccessibilityServiceEnabled()) scope.launch {
                // The service is enabled but has no live instance, so the user goes straight to
                // settings.
                launchAccessibilitySettings(null)
            } else Dialogs.show(dialogHost) { view ->
                scope.launch {
                    // The service is not enabled, so a dialog is shown first. Settings open only
                    // from its callback, with the view the callback passes.
                    launchAccessibilitySettings(view)
                }
            }
            true
        }

        else -> false
    }

    companion object
}
