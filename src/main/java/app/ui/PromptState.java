/*
 * Plain holder: both values are set once in the constructor and read through public final fields;
 * nothing here reads or writes the preferences.
 */
package app.ui;

import android.content.SharedPreferences;

// The set-as-default-launcher prompt: the launcher that is the default now and the preferences holding the suppress flag.
public class PromptState {
    public final Object currentLauncher;
    public final SharedPreferences preferences;

    public PromptState(Object currentLauncher, SharedPreferences preferences) {
        this.currentLauncher = currentLauncher;
        this.preferences = preferences;
    }
}
