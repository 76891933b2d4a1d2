/*
 * Mirrors one stored boolean into a StateFlow that starts from the saved value, or false when
 * absent; setPending writes preferences first, then the flow.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A setup (default launcher choice) that was started but not finished; kept in preferences.
public final class PendingSetupImpl implements PendingSetup {
    public static final String KEY = "dralalio.launcher.key.PENDING_SETUP";

    public final SharedPreferences preferences;
    public final MutableStateFlow<Boolean> isPending;

    public PendingSetupImpl(SharedPreferences preferences) {
        this.preferences = preferences;
        this.isPending = StateFlowKt.MutableStateFlow(preferences.getBoolean(KEY, false));
    }

    public final void setPending(boolean pending) {
        PreferenceUtils.putBoolean(preferences, KEY, pending);
        // A StateFlow emits only on a real change, so setting the same value twice notifies
        // collectors once.
        isPending.setValue(pending);
    }
}
