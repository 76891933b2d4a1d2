/*
 * Immutable description of a search engine; the none engine (id -1) has null URLs, so callers must
 * check before formatting a query into urlFormat.
 */
package app.ui;

// A web search engine: its id (-1 none), label, name, home URL and the search URL format (%s is the encoded query).
public class SearchEngine {
    public final int id;
    /**
     * String resource id of the engine's label.
     */
    public final int labelRes;
    public final String name;
    public final String url;
    public final String urlFormat;

    public SearchEngine(int id, int labelRes, String name, String url, String urlFormat) {
        this.id = id;
        this.labelRes = labelRes;
        this.name = name;
        this.url = url;
        this.urlFormat = urlFormat;
    }
}
