/*
 * Keeps the home screen's search settings in memory. The close-animation flag is read from
 * preferences once, at construction, and this class does not write it back.
 */
package app.ui;

import android.content.SharedPreferences;

// Search and close-animation options of the home screen.
public final class SearchState {
    public final SharedPreferences preferences;
    public boolean closeAnimationEnabled;
    // Whether the search toolbar is shown (true) or kept hidden; the toolbar controller observes it.
    public final MutableValue barVisibility = new MutableValue(Boolean.FALSE);
    // The search mode, and the last search request with its kind (1 = typed in the toolbar); observers follow requests.
    public SearchMode mode = SearchMode.SEARCH;
    public final MutableValue requests = new MutableValue(null);
    public int requestKind;

    public SearchState(SharedPreferences preferences) {
        this.preferences = preferences;
        // The default is true when the key has never been stored.
        this.closeAnimationEnabled = preferences.getBoolean("dralalio.launcher.key.CLOSE_APP_ANIMATION", true);
    }

    public final SearchMode getMode() {
        return mode;
    }

    public final void dispatch(Object request, int kind) {
        // The kind is set before the value, so an observer woken by setValue already reads the
        // matching requestKind.
        requestKind = kind;
        requests.setValue(request);
    }
}
