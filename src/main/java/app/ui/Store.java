/*
 * Resolves the dialog host and the shared preferences from the root dependency scope on every call
 * instead of caching them. Each of the other public actions ends in a single short toast, shown on
 * the activity, that names its slash command.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.Toast;

import dralalio.launcher.ui.HomeActivity;

// What the secret commands reach through the home activity: its dialog manager and preferences, and the
// backend/account actions, which this build does not have (they say so).
public final class Store {
    public final HomeActivity activity;

    public Store(HomeActivity activity) {
        this.activity = activity;
    }

    public final CoroutineContextHolder getDialogHost() {
        // Every call looks the object up again, so the result is whatever the root scope holds at
        // that moment.
        return (CoroutineContextHolder) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(CoroutineContextHolder.class), null);
    }

    public final SharedPreferences getPrefs() {
        // The preferences come from the scope, not from the activity, so every caller shares the
        // one registered instance.
        return (SharedPreferences) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(SharedPreferences.class), null);
    }

    public final void refreshToken() {
        unavailable("token");
    }

    public final void refreshWeatherTime() {
        unavailable("weathertime");
    }

    public final void fetchInstallationToken() {
        unavailable("installationtoken");
    }

    public final void printCrashId() {
        unavailable("crashid");
    }

    public final void linkInternal() {
        unavailable("linkinternal");
    }

    // The backend, crash reporting and account linking are outside services not in this build.
    private void unavailable(String command) {
        // The activity is the toast's context, so these actions must be called on the main thread,
        // where a toast can be shown.
        Toast.makeText(activity, "/" + command + ": not available in this build", Toast.LENGTH_SHORT).show();
    }
}
