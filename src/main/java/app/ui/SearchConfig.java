package app.ui;

import android.content.SharedPreferences;

// Web-search settings: the preferences holding the suggestions engine, and the dialog manager its engine notice is shown through.
public class SearchConfig {
    public final SharedPreferences prefs;
    public final Object scope;

    public SearchConfig(SharedPreferences prefs, Object scope) {
        this.prefs = prefs;
        this.scope = scope;
    }
}
