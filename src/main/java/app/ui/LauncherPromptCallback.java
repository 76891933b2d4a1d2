/*
 * Callback interface; implementations receive both values together in one onPrompt call.
 */
package app.ui;

// Told which launcher is the default now and whether the set-as-default prompt is suppressed.
public interface LauncherPromptCallback {
    void onPrompt(Object currentLauncher, boolean suppressed);
}
