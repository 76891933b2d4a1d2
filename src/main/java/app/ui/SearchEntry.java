/*
 * Immutable pair of a search's shown title and the URL it opens.
 */
package app.ui;

// A web search offered for a query: the text shown and the URL it opens.
public class SearchEntry {
    public final String title;
    public final String url;

    public SearchEntry(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
