/*
 * Maps an id to a SearchEngine, building a new one on each call.
 */
package app.ui;

import dralalio.launcher.R;

// The web search suggestion engines by id: -1 none, 0 Google, 1 DuckDuckGo.
public class SearchEngineFactory {
    public SearchEngine create(int id) {
        // Any id other than 0 or 1, not only -1, gives the none engine with id -1 and null URLs,
        // so stored values outside the range fall back to it.
        switch (id) {
            case 0:
                return new SearchEngine(0, R.string.search_engine_google, "Google", "https://www.google.com", "https://www.google.com/search?q=%s");
            case 1:
                return new SearchEngine(1, R.string.search_engine_duckduckgo, "DuckDuckGo", "https://duckduckgo.com", "https://duckduckgo.com/?q=%s");
            default:
                return new SearchEngine(-1, R.string.search_engine_none, "None", null, null);
        }
    }
}
