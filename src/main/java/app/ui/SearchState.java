package app.ui;

import android.content.SharedPreferences;

// Search and close-animation options of the home screen.
public final class SearchState {
    public final SharedPreferences preferences;
    public boolean closeAnimationEnabled;
    // Whether the search toolbar is shown (true) or kept hidden; the toolbar controller observes it.
    public final MutableValue barVisibility = new MutableValue(Boolean.FALSE);

    public SearchState(SharedPreferences preferences) {
        this.preferences = preferences;
        this.closeAnimationEnabled = preferences.getBoolean("dralalio.launcher.key.CLOSE_APP_ANIMATION", true);
    }
}
