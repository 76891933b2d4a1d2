/*
 * Holds the search preferences and a dialog manager, plus one SearchEngineFactory created for each
 * config.
 */
package app.ui;

import android.content.SharedPreferences;

// Web-search settings: the preferences holding the suggestions engine, and the dialog manager its engine notice is shown through.
public class SearchConfig {
    public final SharedPreferences prefs;
    public final Object scope;
    // Makes the engines offered for suggestions.
    public final SearchEngineFactory factory = new SearchEngineFactory();

    /**
     * Both arguments are stored as given; the factory is made when the field is initialized.
     */
    public SearchConfig(SharedPreferences prefs, Object scope) {
        this.prefs = prefs;
        this.scope = scope;
    }
}
