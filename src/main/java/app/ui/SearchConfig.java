package app.ui;

import android.content.SharedPreferences;

// Web-search settings: the preferences holding the suggestions engine, and the scope its changes run in.
public class SearchConfig {
    public final SharedPreferences prefs;
    public final CoroutineScope scope;

    public SearchConfig(SharedPreferences prefs, CoroutineScope scope) {
        this.prefs = prefs;
        this.scope = scope;
    }
}
