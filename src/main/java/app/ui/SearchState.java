package app.ui;

import android.content.SharedPreferences;

// Search and close-animation options of the home screen.
public final class SearchState {
    public final SharedPreferences preferences;
    public boolean closeAnimationEnabled;

    public SearchState(SharedPreferences preferences) {
        this.preferences = preferences;
        this.closeAnimationEnabled = preferences.getBoolean("dralalio.launcher.key.CLOSE_APP_ANIMATION", true);
    }
}
