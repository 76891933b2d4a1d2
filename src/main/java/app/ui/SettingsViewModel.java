/*
 * Only isLockScreenEnabled reads state, and it reads the shared preferences on every call, so its
 * result follows writes made elsewhere. The other fields are handed out as they stand;
 * SettingsTask, for example, reads dialogHost and lockScreenManager.
 */
package app.ui;

import android.content.SharedPreferences;

// The lock screen switch of the settings: whether the lock action is on, and whether turning it on must first
// be confirmed (the accessibility service it needs is off); the confirmation dialog is shown through the
// dialog manager for the lock screen manager.
public class SettingsViewModel {
    public final SharedPreferences preferences;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CoroutineContextHolder dialogHost;
    // The LockScreenManager the confirmation dialog acts on.
    public final Object lockScreenManager;
    /**
     * Not final, so it can change after construction; it starts as the value passed in.
     */
    public boolean needsConfirmation;

    public SettingsViewModel(SharedPreferences preferences, kotlinx.coroutines.CoroutineScope scope, CoroutineContextHolder dialogHost, Object lockScreenManager, boolean needsConfirmation) {
        this.preferences = preferences;
        this.scope = scope;
        this.dialogHost = dialogHost;
        this.lockScreenManager = lockScreenManager;
        this.needsConfirmation = needsConfirmation;
    }

    public boolean isLockScreenEnabled() {
        // False when the lock screen action key has never been written.
        return preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false);
    }
}
